/*
 * Gathers unrelated helpers on one class. Span builders copy a CharSequence into a SpannableString
 * and attach a font, click or colour span through setSpanSafely, which logs range errors instead
 * of throwing. getSafeWindowBounds combines hidden framework reflection with navigation-bar and
 * cutout adjustments. a and c encode and decode a range-checked pair of BigIntegers. The
 * carry-less routines work on three-word field elements: multiplyFieldWide and squareFieldElement
 * produce wide results, reduceField folds them back to three words, and carrylessMultiplyChunk is
 * the shared 44-bit kernel. Many companion helpers take a mask whose bits replace single arguments
 * with defaults.
 */
package app.util3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Display
import android.view.DisplayCutout
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.paging.LoadType

import com.airbnb.lottie.parser.moshi.JsonReader
import com.lanvitia.android.clips.model.ClipTimeline
import com.lanvitia.android.data.models.local.channel.PingBarMode
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.di.FragmentName
import com.lanvitia.android.di.addFragment
import com.lanvitia.android.ui.profile.HalfProfileArgs
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R

import actions.ChannelActionsState
import app.replay.ChannelState
import app.util.CountFormatter
import common.MixedHelpers
import directions.ActionDirections
import app.ui.feed.TypefaceSpan
import app.ui.listeners2.CallbackClickListener
import app.ui.listeners2.UnderlineClickableSpan

import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import java.math.BigInteger
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.Continuation
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.internal.ThreadContextKt

import l40.p1_2
import l40.w0

/**
 * Holds no instance fields, so every instance, including the five created in the companion,
 * behaves identically.
 */
class SpannableTexts : androidx.window.layout.o, k3.d0_2, oo.i_2, t70.a_2 {

    /**
     * A null tag becomes "unknown:null" through the string template.
     */
    fun formatTag(tag: String?): String {
        return "unknown:$tag"
    }

    /**
     * Message and trace go out in one Log.println call, joined by a newline. With no throwable the
     * trace is empty, so the message ends in a trailing newline, and a null message prints as
     * "null".
     */
    fun logWithStackTrace(priority: Int, tag: String?, message: String?, throwable: Throwable?) {
        val str = formatTag(tag)
        val stackTrace = if (throwable == null) {
            ""
        } else {
            // printStackTrace into a StringWriter captures the whole trace, causes included, as
            // text.
            val writer = StringWriter()
            throwable.printStackTrace(PrintWriter(writer))
            writer.toString()
        }
        Log.println(priority, str, "$message\n$stackTrace")
    }

    /** Decodes a DER sequence of two integers and rejects any non-canonical encoding. */
    @Throws(IOException::class)
    override fun a(n: BigInteger?, encoding: ByteArray): Array<BigInteger> {
        val sequence = y50.q_2.t(encoding) as y50.r_2
        // Exactly two elements are accepted. Each is range-checked against n before the pair is
        // re-encoded, so a negative value or one ≥ n throws from checkValue.
        if (sequence.size() == 2) {
            val r = (sequence.B(0) as y50.k_2).C()
            checkValue(n, r)
            val s = (sequence.B(1) as y50.k_2).C()
            checkValue(n, s)
            // Re-encoding with c and comparing bytes accepts only input identical to what c would
            // produce. Any other byte form of the same two values falls through to the "Malformed
            // signature" exception.
            if (Arrays.equals(c(n, r, s), encoding)) {
                return arrayOf(r, s)
            }
        }
        throw IllegalArgumentException("Malformed signature")
    }

    /**
     * Each value passes checkValue before it is added, so an out-of-range r or s throws before any
     * encoding. r is added before s, which is the order a reads them back.
     */
    @Throws(IOException::class)
    override fun c(n: BigInteger?, r: BigInteger, s: BigInteger): ByteArray {
        val vector = y50.f_2()
        checkValue(n, r)
        vector.a(y50.k_2(r))
        checkValue(n, s)
        vector.a(y50.k_2(s))
        return y50.z0_2(vector).j("DER")
    }

    /**
     * Computes the bounds of the window the activity can draw in, taking into
     * account multi window mode, the navigation bar and display cutouts.
     */
    fun getSafeWindowBounds(activity: Activity): Rect {
        // Starts empty. The reflection branch or getDisplayRectFallback fills it before any edge
        // adjustment below.
        val res = Rect()
        val config: Configuration = activity.resources.configuration
        try {
            // Reads the hidden windowConfiguration field of Configuration. Any of the four caught
            // reflection failures falls back to the default display's rect size. Other exceptions
            // propagate.
            val windowConfiguration = Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfiguration.isAccessible = true
            val windowConfigValue = windowConfiguration[config]

            if (activity.isInMultiWindowMode) {
                // getBounds() contains the bounds of the current window
                val getBoundsMethod = windowConfigValue.javaClass.getDeclaredMethod("getBounds")
                res.set(getBoundsMethod.invoke(windowConfigValue) as Rect)
            } else { // normal "one app" full-screen mode
                val getAppBoundsMethod = windowConfigValue.javaClass.getDeclaredMethod("getAppBounds")
                res.set(getAppBoundsMethod.invoke(windowConfigValue) as Rect)
            }
        } catch (e: NoSuchFieldException) {
            Log.w("s", e)
            getDisplayRectFallback(activity, res)
        } catch (e: NoSuchMethodException) {
            Log.w("s", e)
            getDisplayRectFallback(activity, res)
        } catch (e: IllegalAccessException) {
            Log.w("s", e)
            getDisplayRectFallback(activity, res)
        } catch (e: InvocationTargetException) {
            Log.w("s", e)
            getDisplayRectFallback(activity, res)
        }

        // getRealSize reports the full physical display size, including system decorations, which
        // the edge checks below compare against.
        val display: Display = activity.windowManager.defaultDisplay
        val realDisplaySize = Point()
        display.getRealSize(realDisplaySize)
        val displayWidth: Int = realDisplaySize.x
        val displayHeight: Int = realDisplaySize.y

        // The navigation bar may sit at the bottom, or on the right or left side in landscape.
        if (!activity.isInMultiWindowMode) {
            // Only the first matching edge is extended. Example: display height 2400, res.bottom
            // 2274 and a nav bar of 126 give 2274 + 126 = 2400, so bottom becomes 2400 and the
            // right and left checks are skipped.
            val navBarSize: Int = getNavigationBarHeight(activity)
            if (res.bottom + navBarSize == displayHeight) {
                res.bottom += navBarSize
            } else if (res.right + navBarSize == displayWidth) {
                res.right += navBarSize
            } else if (res.left == navBarSize) {
                res.left = 0
            }
        }

        // Cutout handling runs only when the rect is still smaller than the real display in some
        // dimension and the activity is not in multi-window mode.
        if (res.width() < displayWidth || res.height() < displayHeight) {
            if (!activity.isInMultiWindowMode) {
                var displayCutout: DisplayCutout? = null
                try {
                    // DisplayInfo and getDisplayInfo are hidden framework members reached by
                    // reflection. Any caught failure is logged and leaves displayCutout null,
                    // which skips the cutout step.
                    val constructor = Class.forName("android.view.DisplayInfo").getConstructor()
                    constructor.setAccessible(true)
                    val displayInfoInstance = constructor.newInstance()
                    val getDisplayInfoMethod =
                        display.javaClass.getDeclaredMethod("getDisplayInfo", displayInfoInstance.javaClass)
                    getDisplayInfoMethod.setAccessible(true)
                    getDisplayInfoMethod.invoke(display, displayInfoInstance)
                    val displayCutoutField = displayInfoInstance.javaClass.getDeclaredField("displayCutout")
                    displayCutoutField.setAccessible(true)
                    val maybeCutout = displayCutoutField[displayInfoInstance]
                    // Only a real DisplayCutout is kept. A null or other-typed field value also
                    // leaves displayCutout null.
                    if (maybeCutout is DisplayCutout) {
                        displayCutout = maybeCutout
                    }
                } catch (e: ClassNotFoundException) {
                    Log.w("s", e)
                } catch (e: NoSuchMethodException) {
                    Log.w("s", e)
                } catch (e: NoSuchFieldException) {
                    Log.w("s", e)
                } catch (e: IllegalAccessException) {
                    Log.w("s", e)
                } catch (e: InvocationTargetException) {
                    Log.w("s", e)
                } catch (e: InstantiationException) {
                    Log.w("s", e)
                }
                if (displayCutout != null) {
                    // Extend the bounds over a cutout that borders an edge of the screen.
                    if (res.left == androidx.window.layout.a_2.b(displayCutout)) {
                        res.left = 0
                    }
                    // The right and bottom edges compare the gap to the display size. Example:
                    // width 1080, res.right 1000 and a_2.c returning 80 make right 1080.
                    if (displayWidth - res.right == androidx.window.layout.a_2.c(displayCutout)) {
                        res.right += androidx.window.layout.a_2.c(displayCutout)
                    }
                    if (res.top == androidx.window.layout.a_2.d(displayCutout)) {
                        res.top = 0
                    }
                    if (displayHeight - res.bottom == androidx.window.layout.a_2.a(displayCutout)) {
                        res.bottom += androidx.window.layout.a_2.a(displayCutout)
                    }
                }
            }
        }
        return res
    }

    /**
     * Tries to get the height of the navigation bar. Returns 0 if it can't.
     */
    fun getNavigationBarHeight(context: Context): Int {
        // getIdentifier returns 0 for a missing resource, which yields 0 here. The value is the
        // framework dimension, not a measurement of whether a bar is on screen.
        val res = context.resources
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) {
            res.getDimensionPixelSize(id)
        } else {
            0
        }
    }

    /**
     * Overwrites res in place with the default display's size, discarding whatever it held.
     */
    fun getDisplayRectFallback(activity: Activity, res: Rect) {
        activity.windowManager.defaultDisplay.getRectSize(res)
    }

    override fun b(reader: JsonReader, scale: Float): Any {
        return k3.m_2.b(reader, scale)
    }

    /**
     * A null n skips the upper bound and leaves only the sign check. Example: n = 7 accepts 0
     * through 6, while 7 or -1 throws. x is returned unchanged.
     */
    fun checkValue(n: BigInteger?, x: BigInteger): BigInteger {
        if (x.signum() < 0 || n != null && x >= n) {
            throw IllegalArgumentException("Value out of range")
        }
        return x
    }

    /**
     * Creates a new map on every call. Nothing is cached or shared between calls.
     */
    override fun k(): Any {
        return ConcurrentHashMap<Any, Any>()
    }

    /**
     * Log.WARN is 5, so WARN, ERROR (6) and ASSERT (7) pass, while INFO (4) and below fail.
     */
    fun shouldLog(priority: Int): Boolean {
        // Only warnings and more severe priorities pass.
        return Log.WARN <= priority
    }

    companion object {
        /**
         * Starts at 1. nextId returns the current value and then adds 10, giving the sequence 1,
         * 11, 21.
         */
        @JvmField
        var idCounter = 1

        /**
         * Each shared instance is a separate object. Because the class has no instance state, they
         * all behave the same.
         */
        @JvmField
        val helperInstance = SpannableTexts()

        @JvmField
        val fieldPrimeLimbs = longArrayOf(2791191049453778211L, 2791191049453778402L, 6L)

        @JvmField
        val secondaryInstance = SpannableTexts()

        /**
         * Positions in this array are the indexes used when reading a TypedArray obtained with it.
         * Inserting or reordering entries shifts every later index, and the same holds for the
         * other attribute arrays below.
         */
        @JvmField
        val navGraphAttrs = intArrayOf(
            android.R.attr.id,
            R.attr.destination,
            R.attr.enterAnim,
            R.attr.exitAnim,
            R.attr.launchSingleTop,
            R.attr.popEnterAnim,
            R.attr.popExitAnim,
            R.attr.popUpTo,
            R.attr.popUpToInclusive,
            R.attr.popUpToSaveState,
            R.attr.restoreState
        )

        @JvmField
        val argumentAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.defaultValue,
            R.attr.argType,
            R.attr.nullable
        )

        @JvmField
        val deepLinkAttrs = intArrayOf(
            android.R.attr.autoVerify,
            R.attr.action,
            R.attr.mimeType,
            R.attr.uri
        )

        @JvmField
        val startDestinationAttrs = intArrayOf(
            R.attr.startDestination
        )

        @JvmField
        val navActionAttrs = intArrayOf(
            android.R.attr.label,
            android.R.attr.id,
            R.attr.route
        )

        @JvmField
        val alternateInstance = SpannableTexts()

        /**
         * It is zero-length, so one shared instance can be handed out without any caller seeing
         * another's writes.
         */
        @JvmField
        val emptyContinuations: Array<Continuation<*>> = arrayOf()

        @JvmField
        val tertiaryInstance = SpannableTexts()

        @JvmField
        val undefinedMarker = q40.p_2("UNDEFINED")

        @JvmField
        val reusableClaimedMarker = q40.p_2("REUSABLE_CLAIMED")

        @JvmField
        val defaultInstance = SpannableTexts()

        /**
         * Framework and library alpha, and framework and app lStar, sit at separate positions, so
         * each same-named attribute is read on its own.
         */
        @JvmField
        val colorAttrs = intArrayOf(
            android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, com.instabug.all.R.attr.alpha,
            R.attr.lStar
        )

        @JvmField
        val fontProviderAttrs = intArrayOf(
            com.instabug.all.R.attr.fontProviderAuthority,
            com.instabug.all.R.attr.fontProviderCerts,
            com.instabug.all.R.attr.fontProviderFetchStrategy,
            com.instabug.all.R.attr.fontProviderFetchTimeout,
            com.instabug.all.R.attr.fontProviderPackage,
            com.instabug.all.R.attr.fontProviderQuery,
            R.attr.fontProviderSystemFontFamily
        )

        @JvmField
        val fontAttrs = intArrayOf(
            android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex,
            android.R.attr.fontVariationSettings, com.instabug.all.R.attr.font, com.instabug.all.R.attr.fontStyle,
            com.instabug.all.R.attr.fontVariationSettings, com.instabug.all.R.attr.fontWeight,
            com.instabug.all.R.attr.ttcIndex
        )

        @JvmField
        val gradientAttrs = intArrayOf(
            android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX,
            android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode,
            android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX,
            android.R.attr.endY
        )

        @JvmField
        val colorItemAttrs = intArrayOf(android.R.attr.color, android.R.attr.offset)

        /**
         * Copies the text, bringing along the existing spans of a Spanned source, and adds one
         * TypefaceSpan. When c0.f_2.a returns null, the copy comes back without a font span.
         */
        @JvmStatic
        fun withFont(sequence: CharSequence, context: Context, start: Int, end: Int, fontId: Int): SpannableString {
            val string = SpannableString(sequence)
            val type = c0.f_2.a(context, fontId)
            if (type != null) {
                setSpanSafely(string, TypefaceSpan(type), start, end)
            }
            return string
        }

        @JvmStatic
        fun withFontOn(sequence: CharSequence, str: String, context: Context, fontId: Int): SpannableString {
            // indexOf finds the first occurrence only. Example: "Hi Bob" with "Bob" gives the span
            // 3..6. When str is absent, start is -1, setSpan fails inside setSpanSafely, and the
            // copy comes back unstyled.
            val index = sequence.indexOf(str)
            return withFont(sequence, context, index, str.length + index, fontId)
        }

        /** Variant of [withFont] whose bits in [mask] select the default start, end and bold font. */
        @JvmStatic
        fun withFontDefaults(sequence: CharSequence, context: Context, start: Int, end: Int, mask: Int): SpannableString {
            // Bit 1 is not read. Example: mask 14 (2, 4 and 8) styles the whole text with
            // nunito_bold regardless of start and end. With bit 8 clear, the font id passed is 0.
            return withFont(
                sequence,
                context,
                if ((mask and 2) != 0) 0 else start,
                if ((mask and 4) != 0) sequence.length else end,
                if ((mask and 8) != 0) R.font.nunito_bold else 0
            )
        }

        @JvmStatic
        fun withClickable(
            sequence: CharSequence,
            onClick: () -> Unit,
            start: Int,
            end: Int,
            color: Int?,
            mask: Int,
        ): SpannableString {
            // Mask bits: 2 starts the span at 0, 4 ends it at the text length, 8 underlines, and
            // 0x10 drops the colour to null. Example: mask 0x1A spans from 0 to end, underlined,
            // with a null colour.
            val spanStart = if ((mask and 2) != 0) 0 else start
            val spanEnd = if ((mask and 4) != 0) sequence.length else end
            val underline = (mask and 8) != 0
            val spanColor = if ((mask and 0x10) != 0) null else color
            val string = SpannableString(sequence)
            setSpanSafely(string, UnderlineClickableSpan(underline, spanColor, onClick), spanStart, spanEnd)
            return string
        }

        /** Makes every annotation span with the matching key and value clickable. */
        @JvmStatic
        fun withAnnotationClickable(
            sequence: CharSequence,
            value: String?,
            onClick: () -> Unit,
            mask: Int,
        ): SpannableString {
            val key: String = (if ((mask and 1) != 0) "type" else null)!!
            val annotationValue: String = (if ((mask and 2) != 0) "clickable" else value)!!
            val underline = (mask and 4) != 0
            val string = SpannableString(sequence)
            // Annotation spans come from the source text, which SpannableString copies when
            // sequence is Spanned. A plain String has none, so the copy is returned unchanged.
            val annotations = string.getSpans(0, sequence.length, Annotation::class.java)
            for (annotation in annotations) {
                // Every annotation whose key and value match gets its own CallbackClickListener
                // over that annotation's start and end. Bit 2 of mask replaces value with
                // "clickable", and bit 4 turns on underline. Non-matching annotations are left
                // alone.
                if (annotation.key == key && annotation.value == annotationValue) {
                    setSpanSafely(
                        string,
                        CallbackClickListener(onClick, underline),
                        string.getSpanStart(annotation),
                        string.getSpanEnd(annotation)
                    )
                }
            }
            return string
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> resumeCancellableWith(
            continuation: Continuation<T>,
            result: Result<T>,
            onCancellation: ((Throwable) -> Unit)?,
        ) {
            // Only q40.e continuations take the custom path. Any other continuation is resumed
            // directly with result in the else branch.
            if (continuation is q40.e<*>) {
                // The state is built once from result and onCancellation and is used by both the
                // x.X branch and the r0 branch.
                val state = MixedHelpers.toCompletionState(result, onCancellation)
                // When x.i0 returns true, the state goes into D1, q is set to 1, and the
                // continuation is handed to x.X instead of being resumed on this stack.
                if (continuation.x.i0(continuation.context)) {
                    continuation.D1 = state
                    continuation.q = 1
                    continuation.x.X(continuation.context, continuation)
                } else {
                    val eventLoop = p1_2.a()
                    // When eventLoop.u0() is true, the continuation gets the same D1 and q
                    // assignments and is passed to r0 instead of being run here.
                    if (eventLoop.u0()) {
                        continuation.D1 = state
                        continuation.q = 1
                        eventLoop.r0(continuation)
                    } else {
                        // t0(true) is matched by l0(true) in the finally block, so the pair stays
                        // balanced even when the resume throws.
                        eventLoop.t0(true)
                        try {
                            val job = continuation.context[w0.b_2.c]
                            val cancelled: Boolean
                            // When the context holds a job whose a() is false, the resume becomes
                            // a failure with job.q() as the cause, and result is dropped. An
                            // l40.v_2 state first has its b callback invoked with that cause.
                            if (job != null && !job.a()) {
                                val cause = job.q()
                                if (state is l40.v_2) {
                                    state.b.invoke(cause)
                                }
                                continuation.resumeWith(Result.failure(cause))
                                cancelled = true
                            } else {
                                cancelled = false
                            }
                            if (!cancelled) {
                                val delegate = continuation.y
                                val countOrElement = continuation.E1
                                val context = delegate.context
                                // Only when oldValue is not ThreadContextKt.a is
                                // CoroutineContextKt.d called. The finally block restores through
                                // ThreadContextKt.a when undispatched is null or A0() is true, so
                                // the resume of y always sits between that save and the
                                // conditional restore.
                                val oldValue = ThreadContextKt.c(context, countOrElement)
                                val undispatched = if (oldValue !== ThreadContextKt.a) {
                                    CoroutineContextKt.d(delegate, context, oldValue)
                                } else {
                                    null
                                }
                                try {
                                    (continuation.y as Continuation<T>).resumeWith(result)
                                } finally {
                                    if (undispatched == null || undispatched.A0()) {
                                        ThreadContextKt.a(context, oldValue)
                                    }
                                }
                            }
                            // Drain the event loop of unconfined tasks.
                            while (eventLoop.x0()) {
                            }
                        } catch (e: Throwable) {
                            // Any Throwable from the resume or from the x0() loop is passed to
                            // continuation.g with null instead of propagating.
                            continuation.g(e, null)
                        } finally {
                            eventLoop.l0(true)
                        }
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        @JvmStatic
        fun setSpanSafely(string: SpannableString, span: Any, start: Int, end: Int) {
            // Any Exception from setSpan, such as an IndexOutOfBoundsException for an out-of-range
            // start or end, is caught and its text passed to q90.a_2.a.l. The caller then gets the
            // string without that span.
            try {
                // Text inserted at either end is not covered by the span.
                string.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
                q90.a_2.a.l("Invalid span: $e")
            }
        }

        @JvmStatic
        fun announceForAccessibility(message: String) {
            // takeIf yields null when the SDK is below 16 or accessibility is off. The &&
            // short-circuits, so isAccessibilityEnabled is not called on older versions.
            val sdkInt = Build.VERSION.SDK_INT.takeIf { it >= Build.VERSION_CODES.JELLY_BEAN && isAccessibilityEnabled() }
            if (sdkInt != null) {
                val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                if (event != null) {
                    event.text.add(message)
                    // When the context or the AccessibilityManager is null, the event is built but
                    // never sent.
                    val context = com.instabug.library.c_2.c()
                    val manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
                    manager?.sendAccessibilityEvent(event)
                }
            }
        }

        @JvmStatic
        fun withForegroundColor(sequence: CharSequence, color: Int, start: Int, mask: Int): SpannableString {
            // Bit 2 of mask moves the span start to 0.
            val spanStart = if ((mask and 2) != 0) 0 else start
            val spanEnd = if ((mask and 4) != 0) sequence.length else 0
            val string = SpannableString(sequence)
            setSpanSafely(string, ForegroundColorSpan(color), spanStart, spanEnd)
            return string
        }

        @JvmStatic
        fun shouldPrioritizeOver(hint: q1.h0_2, previous: q1.h0_2?, loadType: LoadType): Boolean {
            // A missing previous gives true. Previous b_2 with hint a_2 gives true, and hint b_2
            // with previous a_2 gives false. Otherwise the result is true only when c or d differ,
            // or previous.a(loadType) exceeds hint.a(loadType). Example: equal c and d with
            // previous.a 5 and hint.a 3 gives true, while both at 3 gives false.
            return previous == null ||
                previous is q1.h0_2.b_2 && hint is q1.h0_2.a_2 ||
                (hint !is q1.h0_2.b_2 || previous !is q1.h0_2.a_2) &&
                (hint.c != previous.c || hint.d != previous.d || previous.a(loadType) > hint.a(loadType))
        }

        @JvmStatic
        fun showHalfProfile(
            fragment: Fragment,
            user: User,
            source: SourceLocation,
            highlighted: Boolean,
            compact: Boolean,
            referenceId: Long?,
            manager: FragmentManager?,
            extras: Map<String, String>?,
            mask: Int,
        ) {
            // Bits: 4 clears highlighted, 8 clears compact, 0x10 drops referenceId, 0x20 uses the
            // fragment's childFragmentManager, and 0x40 drops extras. Bits 1 and 2 are not read.
            // Without 0x20, manager must be non-null or the !! throws a NullPointerException.
            val isHighlighted = if ((mask and 4) != 0) false else highlighted
            val isCompact = if ((mask and 8) != 0) false else compact
            val id = if ((mask and 0x10) != 0) null else referenceId
            val fragmentManager = if ((mask and 0x20) != 0) fragment.childFragmentManager else manager
            val extraValues = if ((mask and 0x40) != 0) null else extras
            addFragment(
                fragment,
                FragmentName.HALF_PROFILE,
                HalfProfileArgs(user, source, isHighlighted, isCompact, id, extraValues),
                fragmentManager!!
            )
        }

        @JvmStatic
        fun toActionsState(state: ChannelState, context: Context): ChannelActionsState {
            // A hidden bar mode or unavailable ping gives false. Moderators, speakers and anyone
            // not a listener get true, and a plain listener gets canListenerPing. pingVisible
            // below also requires an inactive share button.
            val showPing = if (state.pingBarMode == PingBarMode.HIDE || !state.isPingAvailable) {
                false
            } else if (state.isModerator || state.isSpeaker || !state.isListener) {
                true
            } else {
                state.canListenerPing
            }
            // A count replaces the label only when showCounts is on and the count is above 0.
            // Example: shareCount 0 shows the cd_share string even with showCounts on.
            val shareText = if (state.showCounts && state.channel.shareCount() > 0) {
                CountFormatter.formatCount(state.channel.shareCount())
            } else {
                context.getString(R.string.cd_share)
            }
            val shareActive = state.shareButtonActive
            val clipText = if (state.showCounts && state.channel.clipCount() > 0) {
                CountFormatter.formatCount(state.channel.clipCount())
            } else {
                context.getString(R.string.clip)
            }
            val clipActive = state.clipButtonActive
            // The clip button uses alpha 1.0 when a clip is available and 0.3 otherwise.
            val clipAlpha = if (state.clipAvailable) 1.0f else 0.3f
            val chatCount = state.unreadChatCount
            // Chat ignores showCounts. The unread count appears whenever chat is enabled and
            // unreadChatCount is above 0.
            val chatText = if (state.channel.isChatEnabled() && chatCount > 0) {
                CountFormatter.formatCount(chatCount)
            } else {
                context.getString(R.string.chat)
            }
            val chatAvailable = state.channel.isChatAvailable()
            val chatEnabled = state.channel.isChatEnabled()
            val chatBadge = state.channel.isChatEnabled() && state.hasUnreadChat
            val pingVisible = !state.shareButtonActive && showPing
            // Arguments are positional, so their order must match the ChannelActionsState
            // constructor.
            return ChannelActionsState(
                shareText,
                shareActive,
                clipText,
                clipActive,
                clipAlpha,
                chatText,
                chatAvailable,
                chatEnabled,
                chatBadge,
                pingVisible
            )
        }

        @JvmStatic
        fun checkEntryNotNull(key: Any?, value: Any?) {
            // The key is checked first, so when both are null the message names the key. The two
            // messages read "null key in entry: null=v" and "null value in entry: k=null".
            if (key == null) {
                throw NullPointerException("null key in entry: null=$value")
            }
            if (value == null) {
                throw NullPointerException("null value in entry: $key=null")
            }
        }

        @JvmStatic
        fun toTypeVariance(variance: Variance): TypeVariance {
            // The mapping relies on the declaration order of Variance's three constants.
            // Reordering that enum changes the result, and any other ordinal throws.
            return when (variance.ordinal) {
                0 -> TypeVariance.INV
                1 -> TypeVariance.IN
                2 -> TypeVariance.OUT
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun findFactoryClass(type: Class<*>): Class<*>? {
            // Returns the first nested class declared directly in type that is o3.s_2 or a subtype
            // of it, or null when there is none. Nested classes inherited from supertypes are not
            // searched.
            return type.declaredClasses.firstOrNull { o3.s_2::class.java.isAssignableFrom(it) }
        }

        /**
         * Returns the index within the list of segments of the segment
         * that matches the currentNodeId.
         */
        @JvmStatic
        fun ClipTimeline.indexOfSegment(currentNodeId: Int): Int {
            // The first segment whose primarySpeaker id matches wins. An empty list or no match
            // gives -1.
            for ((index, segment) in segments.withIndex()) {
                if (segment.primarySpeaker.id == currentNodeId) {
                    return index
                }
            }
            return -1
        }

        /** Returns the current counter value and advances it by 10. */
        @JvmStatic
        @Synchronized
        fun nextId(): Int {
            // Calls through nextId run under a lock, so concurrent callers each get a distinct
            // value, e.g. 1, then 11, then 21.
            val current = idCounter
            idCounter = current + 10
            return current
        }

        @JvmStatic
        fun withBackgroundColor(sequence: CharSequence, color: Int): SpannableString {
            // The span covers the whole text, from 0 to its length.
            val length = sequence.length
            val string = SpannableString(sequence)
            setSpanSafely(string, BackgroundColorSpan(color), 0, length)
            return string
        }

        @JvmStatic
        @Throws(IllegalAccessException::class, InstantiationException::class, InvocationTargetException::class)
        fun newInstanceWithNullArgument(type: Class<*>): Any {
            // Takes the first declared constructor with exactly one parameter and calls it with
            // null. With none, first throws NoSuchElementException. declaredConstructors has no
            // guaranteed order, and no setAccessible call is made, so an inaccessible constructor
            // raises IllegalAccessException.
            return type.declaredConstructors.first { it.parameterTypes.size == 1 }.newInstance(null)
        }

        @JvmStatic
        fun isAccessibilityEnabled(): Boolean {
            // Returns false when c_2.c() returns null or the service lookup gives no manager.
            val context = com.instabug.library.c_2.c()
            val accessibilityManager =
                context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
            return accessibilityManager?.isEnabled ?: false
        }

        /** Returns true when the context, or the activity it wraps, is missing, finishing or destroyed. */
        @JvmStatic
        fun isContextDestroyed(context: Context?): Boolean {
            if (context == null) {
                return true
            }
            // Non-Activity wrappers are unwrapped through baseContext until an Activity or a
            // non-wrapper is reached. Example: an Application's base context is neither, so the
            // result is false.
            if (context !is Activity) {
                val baseContext = (context as? ContextWrapper)?.baseContext
                if (baseContext != null) {
                    return isContextDestroyed(baseContext)
                }
                return false
            }
            // Finishing is checked before isDestroyed, so an activity that has called finish()
            // reports true before it is destroyed.
            if (context.isFinishing) {
                return true
            }
            return context.isDestroyed
        }

        @JvmStatic
        fun logVerbose(message: String) {
            // isLoggable checks the level configured for the tag, which defaults to INFO. Verbose
            // messages therefore stay silent unless that tag's level is lowered, while warnings
            // pass by default.
            if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
                Log.v("InstallReferrerClient", message)
            }
        }

        @JvmStatic
        fun logWarning(message: String) {
            if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
                Log.w("InstallReferrerClient", message)
            }
        }

        @JvmStatic
        fun withBoldFontOn(sequence: CharSequence, str: String, context: Context): SpannableString {
            return withFontOn(sequence, str, context, R.font.nunito_bold)
        }

        @JvmStatic
        fun multiplyFieldElements(aa: LongArray, bb: LongArray, zz: LongArray) {
            val tt = LongArray(8)
            multiplyFieldWide(aa, bb, tt)
            reduceField(tt, zz)
        }

        @JvmStatic
        fun multiplyAddFieldElements(aa: LongArray, bb: LongArray, zz: LongArray) {
            // XORs the unreduced product into zz, so zz needs at least five words and must still
            // go through reduceField to become a three-word element.
            val tt = LongArray(8)
            multiplyFieldWide(aa, bb, tt)
            xorFieldElements(zz, tt, zz)
        }

        @JvmStatic
        fun reduceField(tt: LongArray, zz: LongArray) {
            // All five input words are read into locals before any write, so tt and zz may be the
            // same array. Only zz[0..2] are written, and zz[2] keeps just its low 3 bits, so each
            // result fits in 64 + 64 + 3 bits.
            val z0 = tt[0]
            val z1 = tt[1]
            val z2 = tt[2]
            val z3 = tt[3]
            val z4 = tt[4]
            // t0 and t1 fold z4's bits down into the z3 and z2 positions. t2, which is t1 without
            // its low 3 bits, is then folded into zz[0] and zz[1] together with z0 and z1.
            val t0 = z3 xor (z4 ushr 59)
            val t1 = z2 xor ((z4 ushr 3) xor (z4 ushr 1) xor z4 xor (z4 shl 5)) xor (t0 ushr 59)
            val t2 = t1 ushr 3
            zz[0] = z0 xor ((t0 shl 61) xor (t0 shl 63)) xor t2 xor (t2 shl 2) xor (t2 shl 3) xor (t2 shl 8)
            zz[1] = (t2 ushr 56) xor
                (z1 xor ((z4 shl 61) xor (z4 shl 63)) xor ((t0 ushr 3) xor (t0 ushr 1) xor t0 xor (t0 shl 5)))
            zz[2] = 7L and t1
        }

        @JvmStatic
        fun squareAndReduce(aa: LongArray, zz: LongArray) {
            // squareFieldElement writes zz[4] itself and leaves the rest to
            // MixedHelpers.expandBits, so a 5-word scratch is enough before reduceField.
            val tt = LongArray(5)
            squareFieldElement(aa, tt)
            reduceField(tt, zz)
        }

        @JvmStatic
        fun squareFieldNTimes(aa: LongArray, count: Int, zz: LongArray) {
            // Squares at least once, because the first round runs before the loop test: count 3
            // gives three squarings, and count 0 or 1 gives one. After the first round zz feeds
            // itself, so aa is read only once.
            var remaining = count
            val tt = LongArray(5)
            squareFieldElement(aa, tt)
            reduceField(tt, zz)
            while (--remaining > 0) {
                squareFieldElement(zz, tt)
                reduceField(tt, zz)
            }
        }

        @JvmStatic
        fun actionDirections(source: String?, mask: Int): n1.j_2 {
            // Bit 1 passes true as the first ActionDirections argument, and bit 2 drops source to
            // null.
            val argument = if ((mask and 2) != 0) null else source
            return ActionDirections((mask and 1) != 0, argument)
        }

        @JvmStatic
        fun xorFieldElements(aa: LongArray, bb: LongArray, zz: LongArray) {
            // Writes all five words. Each index is read before it is written, so zz may alias aa
            // or bb.
            zz[0] = aa[0] xor bb[0]
            zz[1] = aa[1] xor bb[1]
            zz[2] = aa[2] xor bb[2]
            zz[3] = aa[3] xor bb[3]
            zz[4] = aa[4] xor bb[4]
        }

        @JvmStatic
        fun checkNonnegative(value: Int, name: String): Int {
            // Zero passes. Example message: "count cannot be negative but was: -1".
            if (value < 0) {
                throw IllegalArgumentException("$name cannot be negative but was: $value")
            }
            return value
        }

        /** Carry-less product of two field elements, split into 44-bit limbs (Karatsuba style). */
        @JvmStatic
        fun multiplyFieldWide(aa: LongArray, bb: LongArray, tt: LongArray) {
            // Each three-word input is cut into three 44-bit limbs: x0 holds bits 0..43, x1 bits
            // 44..87, and x2 bits 88 and up, masked to 44 bits. bb is cut the same way into
            // y0..y2.
            val f0 = aa[0]
            val f1 = aa[1]
            val x2 = ((aa[2] shl 40) xor (f1 ushr 24)) and 0xfffffffffffL
            val x1 = ((f1 shl 20) xor (f0 ushr 44)) and 0xfffffffffffL
            val x0 = f0 and 0xfffffffffffL
            val g0 = bb[0]
            val g1 = bb[1]
            val y2 = ((g1 ushr 24) xor (bb[2] shl 40)) and 0xfffffffffffL
            val y1 = ((g1 shl 20) xor (g0 ushr 44)) and 0xfffffffffffL
            val y0 = g0 and 0xfffffffffffL
            // u holds five two-limb products: u[0..1] is x0·y0, u[2..3] is x2·y2, u[4..5] is the
            // product of the XORed limbs, and u[6..9] are products of combinations with x1 and x2
            // shifted by 1 and 2 bits. tt is the kernel's lookup table until the final writes, so
            // tt[0] must be zero on entry.
            val u = LongArray(10)
            carrylessMultiplyChunk(tt, x0, y0, u, 0)
            carrylessMultiplyChunk(tt, x2, y2, u, 2)
            val x012 = x0 xor x1 xor x2
            val y012 = y0 xor y1 xor y2
            carrylessMultiplyChunk(tt, x012, y012, u, 4)
            val x12 = (x1 shl 1) xor (x2 shl 2)
            val y12 = (y1 shl 1) xor (y2 shl 2)
            carrylessMultiplyChunk(tt, x0 xor x12, y0 xor y12, u, 6)
            carrylessMultiplyChunk(tt, x012 xor x12, y012 xor y12, u, 8)
            val t = u[6] xor u[8]
            val v = u[7] xor u[9]
            val w0 = (t shl 1) xor u[6]
            val w1 = t xor (v shl 1) xor u[7]
            val c0 = u[0]
            val c1 = u[1] xor u[0] xor u[4]
            val c2 = u[1] xor u[5]
            val d0 = c0 xor w0 xor (u[2] shl 4) xor (u[2] shl 1)
            val d1 = c1 xor w1 xor (u[3] shl 4) xor (u[3] shl 1) xor (d0 ushr 44)
            val d2 = c2 xor v xor (d1 ushr 44)
            val e1 = d1 and 0xfffffffffffL
            // e0, e1 ushr 1 and e2 form d shifted right by one bit across limbs. The low bit of
            // each higher limb moves into bit 43 of the limb below.
            val e0 = ((d0 and 0xfffffffffffL) ushr 1) xor ((e1 and 1L) shl 43)
            val e2 = d2 ushr 1
            // The shift-and-XOR chain is a prefix XOR, so each bit becomes the XOR of itself and
            // every lower bit. s0 ushr 43 carries the running parity into s1, and s1 ushr 43
            // carries it into s2.
            var s0 = e0 xor (e0 shl 1)
            s0 = s0 xor (s0 shl 2)
            s0 = s0 xor (s0 shl 4)
            s0 = s0 xor (s0 shl 8)
            s0 = s0 xor (s0 shl 16)
            s0 = (s0 xor (s0 shl 32)) and 0xfffffffffffL
            var s1 = (e1 ushr 1) xor ((d2 and 1L) shl 43) xor (s0 ushr 43)
            s1 = s1 xor (s1 shl 1)
            s1 = s1 xor (s1 shl 2)
            s1 = s1 xor (s1 shl 4)
            s1 = s1 xor (s1 shl 8)
            s1 = s1 xor (s1 shl 16)
            s1 = (s1 xor (s1 shl 32)) and 0xfffffffffffL
            var s2 = e2 xor (s1 ushr 43)
            s2 = s2 xor (s2 shl 1)
            s2 = s2 xor (s2 shl 2)
            s2 = s2 xor (s2 shl 4)
            s2 = s2 xor (s2 shl 8)
            s2 = s2 xor (s2 shl 16)
            s2 = s2 xor (s2 shl 32)
            tt[0] = c0
            tt[1] = c1 xor s0 xor u[2]
            tt[2] = c2 xor s1 xor s0 xor u[3]
            tt[3] = s1 xor s2
            tt[4] = u[2] xor s2
            tt[5] = u[3]
            // Pack the 44-bit limbs back into 64-bit words.
            val z0 = tt[0]
            val z1 = tt[1]
            val z2 = tt[2]
            val z3 = tt[3]
            val z4 = tt[4]
            val z5 = tt[5]
            // Limb i starts at bit 44·i. For example, z1 shl 44 fills word 0 and z1 ushr 20
            // continues in word 1, and z4 starts at bit 176 = 2·64 + 48, hence z4 shl 48 in word
            // 2. tt[5] is cleared, leaving the product in tt[0..4].
            tt[0] = z0 xor (z1 shl 44)
            tt[1] = (z1 ushr 20) xor (z2 shl 24)
            tt[2] = (z2 ushr 40) xor (z3 shl 4) xor (z4 shl 48)
            tt[3] = (z3 ushr 60) xor (z5 shl 28) xor (z4 ushr 16)
            tt[4] = z5 ushr 36
            tt[5] = 0L
        }

        @JvmStatic
        fun carrylessMultiplyChunk(tt: LongArray, aa: Long, bb: Long, zz: LongArray, zzOff: Int) {
            // tt[1..7] become the carry-less multiples 1·bb through 7·bb, built by shifts and
            // XORs; for example, tt[3] is 2bb XOR bb. tt[0] is read as the zero multiple and never
            // written, so it must be 0.
            tt[1] = bb
            tt[2] = tt[1] shl 1
            tt[3] = tt[2] xor bb
            tt[4] = tt[2] shl 1
            tt[5] = tt[4] xor bb
            tt[6] = tt[3] shl 1
            tt[7] = tt[6] xor bb
            // aa is read 3 bits per lookup and 15 bits per step: bits 0..14 here, then 30..44 and
            // 15..29 in the loop. Example: aa 3 and bb 5 give tt[3] = 10 xor 5 = 15, and every
            // other lookup reads tt[0], so zz[zzOff] is 15 and zz[zzOff + 1] is 0.
            val aa0 = aa.toInt()
            var tt0 = tt[aa0 and 7] xor (tt[(aa0 ushr 3) and 7] shl 3) xor (tt[(aa0 ushr 6) and 7] shl 6) xor
                (tt[(aa0 ushr 9) and 7] shl 9) xor (tt[(aa0 ushr 12) and 7] shl 12)
            var tt1 = 0L
            var k = 30
            do {
                val bits = (aa ushr k).toInt()
                val vv = tt[bits and 7] xor (tt[(bits ushr 3) and 7] shl 3) xor (tt[(bits ushr 6) and 7] shl 6) xor
                    (tt[(bits ushr 9) and 7] shl 9) xor (tt[(bits ushr 12) and 7] shl 12)
                tt0 = tt0 xor (vv shl k)
                // ushr -k shifts by 64 - k, because the JVM uses only the low 6 bits of a Long
                // shift count. tt1 therefore receives the bits of vv shl k that overflow tt0.
                tt1 = tt1 xor (vv ushr -k)
                k -= 15
            } while (k > 0)
            // Splits the result at bit 44. The low limb goes to zz[zzOff], and the rest goes to
            // zz[zzOff + 1], including tt1 moved up by 64 - 44 = 20.
            zz[zzOff] = 0xfffffffffffL and tt0
            zz[zzOff + 1] = (tt0 ushr 44) xor (tt1 shl 20)
        }

        @JvmStatic
        fun squareFieldElement(aa: LongArray, zz: LongArray) {
            MixedHelpers.expandBits(aa, 2, zz)
            // Handles the low 8 bits of aa[2] directly, spreading each bit to twice its position,
            // e.g. 0b1011 becomes 0b1000101, as squaring a carry-less polynomial requires. The
            // result goes into zz[4].
            val t0 = aa[2].toInt() and 0xff
            val t1 = (t0 or (t0 shl 4)) and 0xf0f
            val t2 = (t1 or (t1 shl 2)) and 0x3333
            zz[4] = ((t2 or (t2 shl 1)) and 0x5555).toLong() and 0xffffffffL
        }
    }
}
