/*
 * A grab-bag of static helpers shared by unrelated parts of the app, plus a few instance callbacks
 * that the class's interfaces require. The logging helpers (logError, logInfo, logWarning,
 * logDebug, logVerbose) write to Logcat only when ru.e_2.a accepts their level. They also hand
 * each message to the executor of the volatile logWriter, either through dispatchLog or, in
 * logVerbose, directly. saveStateToBundle and restoreState form a pair: the first writes each
 * annotated constructor parameter under its index as a string key, and the second reads those keys
 * back and rebuilds the state through copy$default. Other helpers cover raw-deflate inflation,
 * reflective binder access, HMAC and ciphers, image downscaling and saving, media formats,
 * type-checker walks and precondition checks. Mutable companion fields (getIBinderMethod,
 * sharedInstance, logWriter) hold process-wide state.
 */
package instabug.internal

import android.app.Dialog
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.airbnb.lottie.parser.moshi.JsonReader
import com.lanvitia.android.clips.model.ClipTimeline
import com.lanvitia.android.data.models.local.topic.SimpleTopic
import com.lanvitia.android.data.models.local.topic.Topic
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import com.giphy.sdk.core.models.Image
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.RenditionType
import com.giphy.sdk.ui.drawables.ImageFormat
import com.instabug.library.model.UserAttributes
import com.instabug.library.model.v3Session.x_2
import com.nimbusds.jose.JOSEException
import com.squareup.picasso.Picasso
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.ndk.NativeModuleListLoader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.io.Serializable
import java.io.StringWriter
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import org.bouncycastle.jce.provider.BouncyCastleProvider

/**
 * Instances carry no fields of their own, so every constructor below yields an equivalent object,
 * and the overrides further down behave the same for all of them.
 */
class InstabugUtils() : jw.d_2<Any?>, ew.a_2, z10.d_2<Any?>, io.sentry.android.core.u_2, o3.d0_2<Any?>, tx.c_2 {

    /**
     * Accepts a value only to match a call shape; the argument is not kept.
     */
    constructor(value: Any?) : this()

    constructor(options: SentryAndroidOptions, loader: NativeModuleListLoader) : this() {
        // Hands options and the message to h2.a_2.b0 before the instance is used; neither argument
        // is stored.
        h2.a_2.b0(options, "The SentryAndroidOptions is required.")
    }

    companion object {
        /**
         * Filled by getBinderCompat the first time the reflective lookup succeeds and reused after
         * that; it stays null after a failed lookup, so the next call tries again.
         */
        @JvmField
        var getIBinderMethod: Method? = null

        @JvmField
        var bouncyCastleProvider: BouncyCastleProvider? = null

        @JvmField
        var instance: InstabugUtils? = null

        /**
         * Created on demand by getInstance and kept for the rest of the process.
         */
        @JvmField
        var sharedInstance: InstabugUtils? = null

        /**
         * When null, the logging helpers only write to Logcat. When set, each message is also
         * submitted to its executor c. Volatile, so a writer assigned on one thread is seen by
         * threads that log afterwards.
         */
        @Volatile
        @JvmField
        var logWriter: xw.e_2? = null

        @JvmField
        var HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        /**
         * downscaleImage calls saveBitmap on this instance to store the reduced bitmap.
         */
        @JvmField
        val IMAGE_STORE = InstabugUtils()

        @JvmField
        val INSTANCE = InstabugUtils()

        @JvmField
        val STATELESS = InstabugUtils()

        @JvmField
        val PLAIN = InstabugUtils()

        /**
         * Expects raw deflate data with no zlib header or trailer, because Inflater(true) runs in
         * nowrap mode. Feeding zlib-wrapped input makes the read fail with an IOException rather
         * than returning garbage.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun inflate(compressed: ByteArray): ByteArray {
            var stream: InflaterInputStream? = null
            var inflater: Inflater? = null
            try {
                inflater = Inflater(true)
                stream = InflaterInputStream(ByteArrayInputStream(compressed), inflater)
                val outputStream = ByteArrayOutputStream()
                // Output is gathered in 1024-byte reads, so the size of the inflated data is not
                // known in advance and the output stream grows as needed.
                val buffer = ByteArray(1024)
                var count = stream.read(buffer)
                // read returns -1 at end of stream, which ends the loop; the check also stops on
                // 0.
                while (count > 0) {
                    outputStream.write(buffer, 0, count)
                    count = stream.read(buffer)
                }
                return outputStream.toByteArray()
            } finally {
                // Both releases run even when a read throws. Closing the stream does not free the
                // native inflater here because it was passed in by the caller, so end is called
                // explicitly.
                stream?.close()
                inflater?.end()
            }
        }

        /**
         * Formats the text as "<msg>. cause: <error>". For example, msg "Upload failed" and an
         * IOException with message "timeout" give "Upload failed. cause: java.io.IOException:
         * timeout". The text then goes through logError under tag IBG-Core. If that path throws, a
         * bare Log.e records both parts so the failure is still visible.
         */
        @JvmStatic
        fun logThrowable(error: Throwable, msg: String) {
            try {
                val message = "$msg. cause: $error"
                logError("IBG-Core", message)
            } catch (e: Throwable) {
                Log.e("IBG-Core", "Failed to log Throwable: $error. Log msg: $msg")
            }
        }

        @JvmStatic
        fun logExecutorError(error: Throwable) {
            // Puts the current thread's name in the message, so the failing executor thread can be
            // told apart in the log.
            logThrowable(error, "Error in Single Thread Executor(${Thread.currentThread().name})")
        }

        /**
         * A null message is dropped silently. The Logcat write depends on ru.e_2.a(1), but
         * dispatchLog runs in either case, so the log writer can still receive messages that
         * Logcat skipped.
         */
        @JvmStatic
        fun logError(tag: String, message: String?) {
            if (message == null) return
            try {
                if (ru.e_2.a(1)) {
                    Log.e(tag, message)
                }
                dispatchLog(tag, message)
            } catch (e: Exception) {
                // Any failure while logging is reported straight to Logcat, without recursing into
                // logError.
                Log.e("IBG-Core", e.message, e)
            }
        }

        /**
         * Same flow as the two-argument form. The cause reaches only Log.e, while dispatchLog gets
         * the message text without the stack trace.
         */
        @JvmStatic
        fun logError(tag: String, message: String?, cause: Throwable?) {
            if (message == null) return
            try {
                if (ru.e_2.a(1)) {
                    Log.e(tag, message, cause)
                }
                dispatchLog(tag, message)
            } catch (e: Exception) {
                Log.e("IBG-Core", e.message, e)
            }
        }

        /**
         * Only the prefix depends on the throwable's type. An OutOfMemoryError thrown on thread
         * "io-1" gives "OOM in Single Thread Executor(io-1). cause: java.lang.OutOfMemoryError",
         * and anything else starts with "Error in".
         */
        @JvmStatic
        fun executorErrorMessage(cause: Throwable): String {
            val builder = StringBuilder()
            if (cause is OutOfMemoryError) {
                builder.append("OOM in Single Thread Executor(")
            } else {
                builder.append("Error in Single Thread Executor(")
            }
            builder.append("${Thread.currentThread().name}). cause: ${cause}")
            return builder.toString()
        }

        @JvmStatic
        fun indexOfSegment(timeline: ClipTimeline, userId: Int): Int {
            // Returns the index of the first segment whose primary speaker has this id, or -1 when
            // none does. Later segments with the same speaker are never reported.
            return timeline.segments.indexOfFirst { it.primarySpeaker.id == userId }
        }

        /**
         * Returns the binder stored under key, or null when it cannot be fetched. Failures are
         * logged through cn.n_2.c instead of being thrown.
         */
        @JvmStatic
        fun getBinderCompat(bundle: Bundle, key: String?): IBinder? {
            // When cn.e0_2.a is at least 18 the public Bundle.getBinder is used, and no reflection
            // takes place.
            if (cn.e0_2.a >= 18) {
                return bundle.getBinder(key)
            }
            // Older platforms only expose the hidden getIBinder method
            var method = getIBinderMethod
            if (method == null) {
                try {
                    // The lookup runs only while the cache is empty. A missing method returns null
                    // without caching anything.
                    method = Bundle::class.java.getMethod("getIBinder", String::class.java)
                    getIBinderMethod = method
                    // Set after caching, so later calls reuse a method that is already accessible.
                    method.isAccessible = true
                } catch (e: NoSuchMethodException) {
                    cn.n_2.c("Failed to retrieve getIBinder method", e)
                    return null
                }
            }
            try {
                // The three catch branches below each log the same text and fall through to the
                // null return.
                return method!!.invoke(bundle, key) as IBinder?
            } catch (e: InvocationTargetException) {
                cn.n_2.c("Failed to invoke getIBinder via reflection", e)
            } catch (e: IllegalAccessException) {
                cn.n_2.c("Failed to invoke getIBinder via reflection", e)
            } catch (e: IllegalArgumentException) {
                cn.n_2.c("Failed to invoke getIBinder via reflection", e)
            }
            return null
        }

        /**
         * A null provider falls back to the platform's default provider search for the
         * transformation. Either path throws when the transformation is not supported.
         */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
        fun getCipher(transformation: String, provider: Provider?): Cipher =
            if (provider == null) Cipher.getInstance(transformation) else Cipher.getInstance(transformation, provider)

        /**
         * Returns the top status-bar inset in pixels. Every missing step gives 0: no window, no
         * decor view, or no root insets, as happens before the view is attached.
         */
        @JvmStatic
        fun getDecorViewInset(dialog: Dialog): Int {
            return dialog.window?.decorView?.let { ViewCompat.getRootWindowInsets(it) }
                ?.getInsets(WindowInsetsCompat.Type.statusBars())
                ?.top ?: 0
        }

        /**
         * When by.f_2.a already holds a value, the callback runs at once on the calling thread.
         * Otherwise the value is computed with by.f_2.i() and stored first, and the callback is
         * not called directly; it is wrapped in oo.r1_2 with 5 and handed to gy.b_2.n.
         */
        @JvmStatic
        fun withCachedValue(callback: dw.b_2) {
            if (by.f_2.a != null) {
                callback.a(by.f_2.a)
            } else {
                by.f_2.a = by.f_2.i()
                gy.b_2.n(oo.r1_2(callback, 5))
            }
        }

        /**
         * Returns true as soon as the start type, or any supertype reached from it, passes the
         * test t-and-not-u or u. Supertypes are explored depth-first from a deque, with a visited
         * set so each type is expanded once.
         */
        @JvmStatic
        fun hasMatchingSupertype(context: q50.c_2, type: t50.g_2, supertypesPolicy: q50.c_2.a_2): Boolean {
            if ((context.t(type) && !r50.b_2.a_2.u(context as kotlin.reflect.jvm.internal.impl.types.checker.a_2, type)) ||
                context.u(type)
            ) {
                return true
            }
            // context.s() sets up the deque b and set c used below. Every exit after this point
            // calls context.c(), so new early returns must keep that pairing.
            context.s()
            val deque = context.b!!
            val visited = context.c!!
            deque.push(type)
            while (!deque.isEmpty()) {
                // Guards against runaway hierarchies: once more than 1000 types have been visited,
                // the walk stops with an IllegalStateException listing them.
                if (visited.d > 1000) {
                    throw IllegalStateException("Too many supertypes for type: $type. Supertypes = ${visited.joinToString()}")
                }
                val current = deque.pop()
                // A type already in the set was expanded earlier, so it is skipped instead of
                // looping.
                if (!visited.add(current)) {
                    continue
                }
                val classicContext = context as kotlin.reflect.jvm.internal.impl.types.checker.a_2
                // When u holds for the current type, the policy becomes c_3.a, which the next step
                // turns into null, so the walk does not descend into that type's supertypes.
                var policy: q50.c_2.a_2? =
                    if (r50.b_2.a_2.u(classicContext, current)) q50.c_2.a_2.c_3.a else supertypesPolicy
                if (policy == q50.c_2.a_2.c_3.a) {
                    policy = null
                }
                if (policy == null) {
                    continue
                }
                // Each supertype of C(current) is first transformed by the policy and only then
                // tested and pushed. The test and the later expansion therefore both see the
                // transformed type.
                for (supertype in classicContext.N(r50.b_2.a_2.C(classicContext, current))) {
                    val substituted = policy.a(context, supertype)
                    if ((context.t(substituted) && !r50.b_2.a_2.u(classicContext, substituted)) || context.u(substituted)) {
                        context.c()
                        return true
                    }
                    deque.add(substituted)
                }
            }
            // Reached only when the deque empties with no match; c() still runs to balance the
            // earlier s().
            context.c()
            return false
        }

        /**
         * Gated by ru.e_2.a(2). The catch reports through logError under tag IB-InstabugSDKLogger
         * rather than writing to Logcat directly.
         */
        @JvmStatic
        fun logInfo(tag: String, message: String?) {
            if (message == null) return
            try {
                if (ru.e_2.a(2)) {
                    Log.i(tag, message)
                }
                dispatchLog(tag, message)
            } catch (e: Exception) {
                logError("IB-InstabugSDKLogger", e.message, e)
            }
        }

        /**
         * Maps each rendition to the matching field of media.images. The field can be null when
         * that rendition is missing, and a rendition without a branch throws
         * NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun getImage(media: Media, renditionType: RenditionType): Image? {
            return when (renditionType) {
                RenditionType.original -> media.images.original
                RenditionType.downsized -> media.images.downsized
                RenditionType.downsizedMedium -> media.images.downsizedMedium
                RenditionType.downsizedLarge -> media.images.downsizedLarge
                RenditionType.fixedWidth -> media.images.fixedWidth
                RenditionType.fixedWidthSmall -> media.images.fixedWidthSmall
                RenditionType.fixedWidthDownsampled -> media.images.fixedWidthDownsampled
                RenditionType.fixedWidthStill -> media.images.fixedWidthStill
                RenditionType.looping -> media.images.looping
                RenditionType.fixedHeight -> media.images.fixedHeight
                RenditionType.originalStill -> media.images.originalStill
                RenditionType.preview -> media.images.preview
                RenditionType.fixedHeightStill -> media.images.fixedHeightStill
                RenditionType.fixedHeightDownsampled -> media.images.fixedHeightDownsampled
                RenditionType.fixedHeightSmall -> media.images.fixedHeightSmall
                RenditionType.fixedHeightSmallStill -> media.images.fixedHeightSmallStill
                RenditionType.fixedWidthSmallStill -> media.images.fixedWidthSmallStill
                RenditionType.downsizedSmall -> media.images.downsizedSmall
                RenditionType.downsizedStill -> media.images.downsizedStill
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * The order of checks decides the result. The first test on the type's constructor wins
         * outright. If u holds, the answer is false without trying the rest. Then x together with
         * L can accept. Only after that is C(type) compared with the given constructor through m.
         */
        @JvmStatic
        fun matchesTypeConstructor(context: q50.c_2, type: t50.g_2, constructor: t50.j_2): Boolean {
            val typeConstructor = t50.l_2.a_2.e(context, type)
            val classicContext = context as kotlin.reflect.jvm.internal.impl.types.checker.a_2
            if (r50.b_2.a_2.v(classicContext, typeConstructor) && !r50.b_2.a_2.w(classicContext, type)) {
                return true
            }
            if (r50.b_2.a_2.u(classicContext, type)) {
                return false
            }
            if (context.x() && classicContext.L(type)) {
                return true
            }
            return classicContext.m(r50.b_2.a_2.C(classicContext, type), constructor)
        }

        @JvmStatic
        fun isMappedClass(descriptor: e40.c_2): Boolean {
            // Both conditions must hold: c50.c_2.n must accept the descriptor, and the g() value
            // of its class id must be in b40.b_2.b.
            if (c50.c_2.n(descriptor)) {
                val classId = DescriptorUtilsKt.g(descriptor)
                if (classId?.g() in b40.b_2.b) {
                    return true
                }
            }
            return false
        }

        /**
         * first must have the same length as second or be exactly one longer; anything else
         * throws. Characters alternate starting with first, so "ace" and "bd" give "abcde". "ab"
         * and "abc" is rejected.
         */
        @JvmStatic
        fun interleave(first: String, second: String): String {
            val difference = first.length - second.length
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val builder = StringBuilder(first.length + second.length)
            for (i in first.indices) {
                builder.append(first[i])
                if (second.length > i) {
                    builder.append(second[i])
                }
            }
            return builder.toString()
        }

        /**
         * Milliseconds are truncated to whole seconds before any unit is chosen. 59999 ms gives
         * the sec string with 59. 90000 ms gives min with 1, the 30 seconds being dropped. 3725000
         * ms gives 3725 s, so hour_min receives 1 hour and 62 - 60 = 2 minutes.
         */
        @JvmStatic
        fun formatDuration(durationMillis: Int, context: Context): String {
            val timeInSec = durationMillis / 1000
            return if (timeInSec < 60) {
                context.resources.getString(R.string.sec, timeInSec)
            } else if (timeInSec < 3600) {
                context.resources.getString(R.string.min, timeInSec / 60)
            } else {
                val hours = timeInSec / 3600
                context.resources.getString(R.string.hour_min, hours, timeInSec / 60 - hours * 60)
            }
        }

        @JvmStatic
        fun navOptions(optionsBuilder: (p1.n_2) -> Unit): p1.m_2 {
            val builder = p1.n_2()
            // The caller's lambda fills the builder first, so the fields copied below reflect its
            // choices.
            optionsBuilder(builder)
            val navBuilder = builder.a
            // Field b of the inner builder is always reset to false, whatever the lambda did.
            navBuilder.a = builder.b
            navBuilder.b = false
            val route = builder.d
            // A non-null route d takes priority: it is stored with c forced to -1 and e to false.
            // Without a route, the numeric c is applied through b together with the inclusive flag
            // e.
            if (route != null) {
                val inclusive = builder.e
                navBuilder.d = route
                navBuilder.c = -1
                navBuilder.e = false
                navBuilder.f = inclusive
            } else {
                navBuilder.b(builder.c, builder.e)
            }
            return navBuilder.a()
        }

        /**
         * Creates the shared instance on the first call and returns the same one afterwards.
         */
        @JvmStatic
        fun getInstance(): InstabugUtils {
            if (sharedInstance == null) {
                sharedInstance = InstabugUtils()
            }
            return sharedInstance!!
        }

        @JvmStatic
        fun dispatchLog(tag: String, message: String?) {
            // Null messages are ignored. When logWriter is unset the call does nothing, so nothing
            // is buffered for a writer assigned later.
            if (message == null) return
            logWriter?.let { writer ->
                val threadName = Thread.currentThread().name
                val timestamp = System.currentTimeMillis()
                writer.c.execute(xw.b_2(writer, tag, message, threadName, timestamp))
            }
        }

        @JvmStatic
        fun addBackCallback(
            dispatcher: OnBackPressedDispatcher,
            lifecycleOwner: androidx.lifecycle.q?,
            onBackPressed: (OnBackPressedCallback) -> Unit,
        ): OnBackPressedCallback {
            // The callback is created enabled and runs onBackPressed with itself as the argument,
            // so the handler can disable or remove itself.
            val callback = androidx.activity.j_2(true, onBackPressed)

            // With an owner, registration goes through the two-argument b; without one, through a.
            // The callback is returned in both cases so the caller can manage it.
            if (lifecycleOwner != null) {
                dispatcher.b(lifecycleOwner, callback)
            } else {
                dispatcher.a(callback)
            }
            return callback
        }

        /**
         * Only constructor parameters annotated with s3.w_2 are saved. Each is read through its
         * componentN accessor, where N is the index plus one, and stored under the index as a
         * string. For example, annotations on parameters 0 and 2 store component1 under "0" and
         * component3 under "2". restoreState reads the same keys.
         */
        @JvmStatic
        fun saveStateToBundle(savedState: s3.i, shouldValidatePersistence: Boolean): Bundle {
            val stateClass = savedState.javaClass

            val constructor = findAnnotatedConstructor(stateClass)
                ?: return Bundle() // There are no persisted state values

            val bundle = Bundle()
            constructor.parameterAnnotations.forEachIndexed { index, annotations ->
                if (annotations.none { it is s3.w_2 }) {
                    return@forEachIndexed
                }

                val methodName = "component${index + 1}"
                // Fall back to a name-mangled accessor when the plain one is missing
                val method: Method? = try {
                    stateClass.getDeclaredMethod(methodName)
                } catch (e: NoSuchMethodException) {
                    // When the plain name is absent, the first declared method whose name starts
                    // with componentN followed by $ is used instead.
                    stateClass.declaredMethods.firstOrNull { it.name.startsWith(methodName + "$") }
                }
                method?.isAccessible = true
                if (method == null) {
                    throw IllegalStateException("Unable to find function $methodName in ${stateClass::class.qualifiedName}")
                }

                val value = method.invoke(savedState)
                if (shouldValidatePersistence) {
                    // Validation only looks inside collections and map values. Their non-null
                    // elements must be Serializable or Parcelable, and the first one that is
                    // neither throws.
                    when (value) {
                        is Collection<*> -> value.filterNotNull().forEach(::checkParcelable)
                        is Map<*, *> -> value.values.filterNotNull().forEach(::checkParcelable)
                    }
                }

                val key = index.toString()
                // Parcelable is tested before Serializable, so a value that is both goes in
                // through putParcelable. Any other non-null type throws IllegalStateException.
                when (value) {
                    is Parcelable -> bundle.putParcelable(key, value)
                    is Serializable -> bundle.putSerializable(key, value)
                    // Null is stored as a null string rather than skipped. The key then exists, so
                    // restoreState restores null instead of falling back to the default.
                    null -> bundle.putString(key, null)
                    else -> throw IllegalStateException("Cannot persist $key. It must be null, Serializable, or Parcelable.")
                }
            }
            return bundle
        }

        @JvmStatic
        fun boundedDifference(start: Int, max: Int, end: Int): Int {
            // Clamps end - start into the range 0 to max. start 5, end 10, max 3 gives 3, and end
            // before start gives 0.
            return Math.min(Math.max(0, end - start), max)
        }

        @JvmStatic
        fun findAnnotatedConstructor(stateClass: Class<*>): Constructor<*>? {
            // Returns the first public constructor that has at least one parameter annotated with
            // s3.w_2, or null. The order of Class.constructors is not specified by the platform.
            for (constructor in stateClass.constructors) {
                val hasPersistedParameter = constructor.parameterAnnotations.any { annotations ->
                    annotations.any { it is s3.w_2 }
                }
                if (hasPersistedParameter) return constructor
            }
            return null
        }

        @JvmStatic
        fun toSimpleTopic(topic: Topic): SimpleTopic {
            // An existing SimpleTopic is returned as the same instance. Any other Topic is copied
            // into a new one with only its id, title and abbreviated title.
            return if (topic is SimpleTopic) topic
            else SimpleTopic(topic.id, topic.title, topic.abbreviatedTitle)
        }

        // Bit 4 of flags keeps the prefix removal enabled, bit 8 drops the replacement prefix
        @JvmStatic
        fun convertAccessorName(methodName: z40.d_2, prefix: String, addPrefix: String?, flags: Int): z40.d_2? {
            val removePrefix = flags and 4 != 0
            var renameTo = addPrefix
            if (flags and 8 != 0) {
                renameTo = null
            }
            // The name is looked at only when methodName.d is false. It must start with prefix, be
            // longer than it, and have a character right after the prefix that is not an ASCII
            // lowercase letter. So "settle" with prefix "set" and "set" alone both return null.
            if (!methodName.d) {
                val identifier = methodName.d()
                if (identifier.startsWith(prefix) && identifier.length != prefix.length) {
                    val next = identifier[prefix.length]
                    if (next !in 'a'..'z') {
                        // A replacement prefix wins over removal. "setName" with prefix "set" and
                        // replacement "is" becomes "isName" no matter what bit 4 says.
                        if (renameTo != null) {
                            return z40.d_2.i(renameTo + identifier.removePrefix(prefix))
                        }
                        // Without a replacement and without bit 4, the name comes back unchanged.
                        if (!removePrefix) {
                            return methodName
                        }
                        var simpleName = identifier.removePrefix(prefix)
                        // When h holds at index 0 and index 1, the leading part is passed through
                        // w. That part is the whole name if h never fails, or else everything
                        // before the character that sits just ahead of the first failing index.
                        // Otherwise only a first ASCII capital is lowercased.
                        if (simpleName.isNotEmpty() && ci.s_2.h(simpleName, 0)) {
                            if (simpleName.length != 1 && ci.s_2.h(simpleName, 1)) {
                                val firstNonUpper = simpleName.indices.firstOrNull { !ci.s_2.h(simpleName, it) }
                                if (firstNonUpper == null) {
                                    simpleName = ci.s_2.w(simpleName)
                                } else {
                                    val end = firstNonUpper - 1
                                    simpleName = ci.s_2.w(simpleName.substring(0, end)) + simpleName.substring(end)
                                }
                            } else if (simpleName.isNotEmpty()) {
                                val first = simpleName[0]
                                if (first in 'A'..'Z') {
                                    simpleName = Character.toLowerCase(first).toString() + simpleName.substring(1)
                                }
                            }
                        }
                        // The result is returned only if z40.d_2.j accepts it. Otherwise the
                        // method falls through to null.
                        if (z40.d_2.j(simpleName)) {
                            return z40.d_2.i(simpleName)
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun reportOutOfMemory(error: OutOfMemoryError) {
            try {
                // The non-fatal report through av.a_2.d runs inside runCatching. A failure it
                // returns is logged as an executor error, while a clean result returns quietly.
                val result = runCatching { av.a_2.d(error, executorErrorMessage(error), 0) }
                val failure = result.exceptionOrNull() ?: return
                logExecutorError(failure)
            } catch (e: Throwable) {
                logThrowable(e, "Failed to report non-fatal in Single Thread Executor(${Thread.currentThread().name}), cause: $e")
            }
        }

        /**
         * Returns initialState unchanged when the class has no annotated constructor parameter.
         * Otherwise it calls the class's static copy$default with initialState, one value per
         * constructor parameter, the int masks and a trailing null. Each parameter takes its
         * bundled value when the key exists and its default otherwise.
         */
        @JvmStatic
        fun restoreState(
            savedInstanceState: Bundle,
            initialState: s3.i,
            shouldValidatePersistence: Boolean
        ): s3.i {
            val stateClass = initialState.javaClass
            val constructor = findAnnotatedConstructor(stateClass)
                ?: return initialState // There are no persisted state values

            // The bundle is given the state class's loader so that Parcelable or Serializable
            // values of the app's own classes can be unmarshalled by get.
            savedInstanceState.classLoader = stateClass.classLoader

            // first throws NoSuchElementException when the class declares no copy$default method.
            val copyMethod = stateClass.declaredMethods.first { it.name == "copy\$default" }

            val parameterCount = constructor.parameterTypes.size
            // Each mask int carries 32 parameter flags. With 40 parameters, maskCount is 40 / 32 +
            // 1 = 2.
            val maskCount = parameterCount / 32 + 1
            // One bit per parameter tells copy$default to use its default value
            val defaultsArgument = IntArray(maskCount)
            val copyMethodArguments = arrayOfNulls<Any?>(parameterCount)
            copyMethodArguments[0] = initialState
            for (i in 0 until parameterCount) {
                val key = i.toString()

                if (savedInstanceState.containsKey(key)) {
                    copyMethodArguments[i] = savedInstanceState.get(key)
                    continue
                }

                // A missing key is allowed only for parameters without the s3.w_2 annotation. With
                // validation on, a missing annotated key fails the check.
                if (shouldValidatePersistence) {
                    val parameterAnnotations = constructor.parameterAnnotations[i]
                    check(parameterAnnotations.none { it is s3.w_2 }) {
                        "savedInstanceState bundle should have a key for state property at position $i but it was missing."
                    }
                }

                // Sets bit i % 32 of mask i / 32. For i = 35 that is bit 3 of the second mask.
                defaultsArgument[i / 32] = defaultsArgument[i / 32] or (1 shl (i % 32))
                // The slot still needs a value of the right primitive type because null cannot
                // stand in for a primitive. Since the mask bit is set, the value placed here is
                // not used for the property.
                copyMethodArguments[i] = when (copyMethod.parameterTypes[i + 1]) {
                    Int::class.java -> 0
                    Boolean::class.java -> false
                    Float::class.java -> 0f
                    Char::class.java -> 'A'
                    Byte::class.java -> (-128).toByte()
                    Short::class.java -> (-32768).toShort()
                    Long::class.java -> 0L
                    Double::class.java -> 0.0
                    else -> null
                }
            }

            // Masks are spread as boxed ints after the parameter values, and the final null fills
            // the last parameter of copy$default.
            return copyMethod.invoke(null, initialState, *copyMethodArguments, *defaultsArgument.toTypedArray(), null) as s3.i
        }

        /**
         * Each of the five conditions is passed in turn to re.f_2.c. For example, sourceOffset 2
         * with count 5 and sourceSize 6 gives 7 <= 6, which is false.
         */
        @JvmStatic
        fun checkCopyBounds(sourceOffset: Int, targetSize: Int, targetOffset: Int, count: Int, sourceSize: Int) {
            re.f_2.c(count >= 0)
            re.f_2.c(sourceOffset >= 0)
            re.f_2.c(targetOffset >= 0)
            re.f_2.c(sourceOffset + count <= sourceSize)
            re.f_2.c(targetOffset + count <= targetSize)
        }

        /**
         * A null key is reported before a null value. A key "id" with a null value gives "null
         * value in entry: id=null".
         */
        @JvmStatic
        fun checkEntry(key: Any?, value: Any?) {
            if (key == null) {
                throw NullPointerException("null key in entry: null=$value")
            }
            if (value == null) {
                throw NullPointerException("null value in entry: $key=null")
            }
        }

        @JvmStatic
        fun setCsdBuffers(format: MediaFormat, csdBuffers: List<*>) {
            // Keys run "csd-0", "csd-1" and so on in list order. Each element must be a ByteArray
            // or the cast throws, and ByteBuffer.wrap shares the array instead of copying it.
            for (i in csdBuffers.indices) {
                format.setByteBuffer("csd-$i", ByteBuffer.wrap(csdBuffers[i] as ByteArray))
            }
        }

        @JvmStatic
        fun setCornerRadius(view: View, cornerRadius: Float) {
            val background = view.background
            // Only backgrounds of type fo.g_2 are changed; any other background is left alone.
            if (background is fo.g_2) {
                background.o(cornerRadius)
            }
        }

        @JvmStatic
        fun syncShapeBackground(view: View) {
            val background = view.background
            // Same type gate as setCornerRadius; the elevation work itself is done in
            // applyElevationToShape.
            if (background is fo.g_2) {
                applyElevationToShape(view, background)
            }
        }

        @JvmStatic
        fun applyElevationToShape(view: View, shapeBackground: fo.g_2) {
            val overlay = shapeBackground.c.b
            // Nothing happens unless state c has a non-null b whose a is true.
            if (overlay != null && overlay.a) {
                val parentElevation = xn.q.d(view)
                val state = shapeBackground.c
                // m is updated and z() called only when the value from xn.q.d(view) differs, so
                // repeated calls with the same value do no extra work.
                if (state.m != parentElevation) {
                    state.m = parentElevation
                    shapeBackground.z()
                }
            }
        }

        @JvmStatic
        @Throws(JOSEException::class)
        fun computeHmac(key: SecretKey, message: ByteArray, provider: Provider?): ByteArray {
            val mac: Mac
            try {
                // The algorithm comes from the key itself, so the key type decides which HMAC is
                // used. A null provider uses the platform's default search.
                mac = if (provider != null) Mac.getInstance(key.algorithm, provider) else Mac.getInstance(key.algorithm)
                mac.init(key)
            } catch (e: NoSuchAlgorithmException) {
                throw JOSEException("Unsupported HMAC algorithm: ${e.message}", e)
            } catch (e: InvalidKeyException) {
                throw JOSEException("Invalid HMAC key: ${e.message}", e)
            }

            mac.update(message)
            return mac.doFinal()
        }

        @JvmStatic
        fun getUriForFormat(image: Image, format: ImageFormat): Uri? {
            // The branch follows the enum's ordinal: 0 reads the WebP URL, 1 the GIF URL, 2 the
            // MP4 URL. Reordering ImageFormat's constants would change which URL is returned, and
            // any other ordinal throws.
            when (format.ordinal) {
                0 -> {
                    if (!image.webPUrl.isNullOrEmpty())
                        return Uri.parse(image.webPUrl)
                }
                1 -> {
                    if (!image.gifUrl.isNullOrEmpty())
                        return Uri.parse(image.gifUrl)
                }
                2 -> {
                    if (!image.mp4Url.isNullOrEmpty())
                        return Uri.parse(image.mp4Url)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Reached when the chosen URL is null or empty.
            return null
        }

        @JvmStatic
        fun createReviewManager(context: Context): com.google.android.play.core.review.b_2 {
            val applicationContext = context.applicationContext
            // The application context is used when there is one, otherwise the given context.
            val reviewContext = applicationContext ?: context
            return com.google.android.play.core.review.b_2(wo.b_2(reviewContext))
        }

        /**
         * Gated by ru.e_2.a(3). Logcat gets messages longer than 4000 characters in pieces. The
         * log writer still receives the whole message through xw.c_2, which is submitted directly
         * instead of going through dispatchLog.
         */
        @JvmStatic
        fun logVerbose(tag: String, message: String?) {
            if (message == null) return
            try {
                if (ru.e_2.a(3)) {
                    if (message.length > 4000) {
                        // A 9000-character message gives chunkCount 2. The header then announces 3
                        // chunks, covering 0 to 4000, 4000 to 8000, and 8000 to the end.
                        val chunkCount = message.length / 4000    // integer division
                        Log.v(tag, "logMessage length = ${message.length} divided to ${chunkCount + 1} chunks")
                        for (i in 0..chunkCount) {
                            val max = 4000 * (i + 1)
                            // The last piece runs to the end of the message instead of to max, so
                            // no substring goes past the length.
                            if (max >= message.length) {
                                Log.v(tag, "chunk ${i + 1} of ${chunkCount + 1}:\n" + message.substring(4000 * i))
                            } else {
                                Log.v(
                                    tag,
                                    "chunk ${i + 1} of ${chunkCount + 1}:\n" + message.substring(4000 * i, max)
                                )
                            }
                        }
                    } else {
                        Log.v(tag, message)
                    }
                }
                logWriter?.let { writer ->
                    val threadName = Thread.currentThread().name
                    val timestamp = System.currentTimeMillis()
                    writer.c.execute(xw.c_2(writer, tag, message, threadName, timestamp))
                }
            } catch (e: Exception) {
                logError("IB-InstabugSDKLogger", e.message, e)
            }
        }

        @JvmStatic
        fun createCornerTreatment(cornerFamily: Int): androidx.activity.m_2 {
            // Value 1 selects fo.d_2; 0 and any unknown value fall back to fo.j_2.
            return when (cornerFamily) {
                0 -> fo.j_2()
                1 -> fo.d_2()
                else -> fo.j_2()
            }
        }

        /**
         * Uses the same ru.e_2.a(1) gate as logError, but reports its own failures through
         * logError.
         */
        @JvmStatic
        fun logWarning(tag: String, message: String?) {
            if (message == null) return
            try {
                if (ru.e_2.a(1)) {
                    Log.w(tag, message)
                }
                dispatchLog(tag, message)
            } catch (e: Exception) {
                logError("IB-InstabugSDKLogger", e.message, e)
            }
        }

        /**
         * Same chunking as logVerbose under the ru.e_2.a(2) gate. Here the full message reaches
         * the writer through dispatchLog.
         */
        @JvmStatic
        fun logDebug(tag: String, message: String?) {
            if (message == null) return
            try {
                if (ru.e_2.a(2)) {
                    if (message.length > 4000) {
                        val chunkCount = message.length / 4000    // integer division
                        Log.d(tag, "logMessage length = ${message.length} divided to ${chunkCount + 1} chunks")
                        for (i in 0..chunkCount) {
                            val max = 4000 * (i + 1)
                            if (max >= message.length) {
                                Log.d(tag, "chunk ${i + 1} of ${chunkCount + 1}:\n" + message.substring(4000 * i))
                            } else {
                                Log.d(
                                    tag,
                                    "chunk ${i + 1} of ${chunkCount + 1}:\n" + message.substring(4000 * i, max)
                                )
                            }
                        }
                    } else {
                        Log.d(tag, message)
                    }
                }
                dispatchLog(tag, message)
            } catch (e: Exception) {
                logError("IB-InstabugSDKLogger", e.message, e)
            }
        }

        @JvmStatic
        fun extractUserNames(users: List<User>): List<String> {
            val filteredUserList = mutableListOf<User>()
            users.forEach {
                // Users whose name is null, empty or only whitespace are dropped before the count
                // below is taken.
                if (!it.name.isNullOrBlank()) {
                    filteredUserList.add(it)
                }
            }
            // If exactly one user is left, their full name is returned. Otherwise each user's
            // first name is used, and null first names are dropped. For example, "Ann Lee", a
            // blank name and "Bob Ray" leave two users, so the result is their first names.
            return filteredUserList.mapNotNull {
                if (filteredUserList.size == 1) {
                    it.name
                } else {
                    it.firstName
                }
            }
        }

        @JvmStatic
        fun renderDebugInfo(type: q50.f0_2): String {
            val builder = StringBuilder()
            appendLine("type: $type", builder)
            appendLine("hashCode: ${type.hashCode()}", builder)
            appendLine("javaClass: ${type.javaClass.canonicalName}", builder)
            // Follows the chain from c() through b_5() until it ends, adding an fqName line and a
            // javaClass line for each step.
            var current: e40.g_2? = type.c()
            while (current != null) {
                appendLine("fqName: ${DescriptorRenderer.a.M(current)}", builder)
                appendLine("javaClass: ${current.javaClass.canonicalName}", builder)
                current = current.b_5()
            }
            return builder.toString()
        }

        @JvmStatic
        fun exifOrientationToDegrees(orientation: Int): Int {
            // Only values 3, 6 and 8 map to a rotation; every other value gives 0.
            return when (orientation) {
                3 -> 180
                6 -> 90
                8 -> 270
                else -> 0
            }
        }

        @JvmStatic
        fun setIntegerIfSet(format: MediaFormat, key: String, value: Int) {
            // -1 means the value was not set, so the key is left out of the format.
            if (value != -1) {
                format.setInteger(key, value)
            }
        }

        @JvmStatic
        fun applyAlphaToColor(color: Int, alpha: Int): Int {
            // 255 returns the color unchanged and 0 clears the alpha byte. Other values scale the
            // existing alpha by (alpha + alpha >> 7) / 256 while keeping the RGB bits. For
            // example, 0x80FF0000 with alpha 128 gives 128 * 129 >> 8 = 64, so the result is
            // 0x40FF0000.
            if (alpha == 0xFF) {
                return color
            } else if (alpha == 0) {
                return color and 0x00FFFFFF
            } else {
                return (color and 0x00FFFFFF) or ((((color ushr 24) * (alpha + (alpha shr 7))) shr 8) shl 24)
            }
        }

        @JvmStatic
        fun getCreatorsStub(): Array<Any?> {
            // Always throws when called.
            throw NotImplementedError("Generated by Android Extensions automatically")
        }

        /**
         * Null becomes false.
         */
        @JvmStatic
        fun unboxBoolean(value: Boolean?): Boolean = value ?: false

        /**
         * Null becomes 0.
         */
        @JvmStatic
        fun unboxInt(value: Int?): Int = value ?: 0

        @JvmStatic
        fun registerListener(listener: tu.a_2) {
            // The listener is passed to a on the object returned by tu.b_2.c().
            tu.b_2.c().a(listener)
        }

        /**
         * Converts a "set" accessor name with prefix removal enabled (flag 4). When the getter is
         * marked, "set" is replaced with "is" instead, so "setVisible" becomes "isVisible".
         */
        @JvmStatic
        fun toSetterName(methodName: z40.d_2, isGetterMarkedIgnorable: Boolean): z40.d_2? {
            return convertAccessorName(
                methodName,
                "set",
                if (isGetterMarkedIgnorable) "is" else null,
                4
            )
        }

        @JvmStatic
        fun checkParcelable(value: Any) {
            // Passes when the value is Serializable or Parcelable; otherwise the error names the
            // value's simple class name.
            if (value !is Serializable && value !is Parcelable) {
                throw IllegalStateException("Cannot parcel " + value.javaClass.simpleName)
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessage: Any?) {
            // The message is converted with toString, so a null message becomes the text "null".
            if (!expression) {
                throw IllegalArgumentException(errorMessage.toString())
            }
        }

        @JvmStatic
        fun requireNonNegative(value: Int): Int {
            // Zero is allowed. The exception carries no message, unlike requireNonNegativeWith and
            // requireNonNegativeWithValue.
            if (value < 0) {
                throw IllegalArgumentException()
            }
            return value
        }

        @JvmStatic
        fun requireNonNegativeWith(value: Int, message: String?): Int {
            if (value < 0) {
                throw IllegalArgumentException(message)
            }
            return value
        }

        @JvmStatic
        fun wrapWithPriority(runnable: Runnable): Runnable {
            // Wraps the runnable in sq.a_2 with 2; the original is not run here.
            return sq.a_2(runnable, 2)
        }

        @JvmStatic
        fun setViewTreeLifecycleOwner(view: View, lifecycleOwner: androidx.lifecycle.q?) {
            // Stores the owner as a tag under R.id.view_tree_lifecycle_owner on this view only. A
            // null owner clears the tag.
            view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner)
        }

        @JvmStatic
        fun requireNonNegativeWithValue(value: Int, name: String?): Int {
            // The message names the value, for example "count cannot be negative but was: -3".
            if (value < 0) {
                throw IllegalArgumentException("$name cannot be negative but was: $value")
            }
            return value
        }

        @JvmStatic
        fun <T> requireNonNullOr(reference: T?, errorMessage: Any?): T {
            // The message is converted with toString; a non-null reference is returned as is.
            if (reference == null) {
                throw NullPointerException(errorMessage.toString())
            }
            return reference
        }

        @JvmStatic
        fun checkRemoveCalled(canRemove: Boolean) {
            if (!canRemove) {
                throw IllegalStateException("no calls to next() since the last call to remove()")
            }
        }

        @JvmStatic
        fun checkState(expression: Boolean, message: String?) {
            if (!expression) {
                throw IllegalStateException(message)
            }
        }

        /**
         * Rounds first, then clamps to 0..255. 255.6 rounds to 256 and clamps to 255, and -0.4
         * gives 0.
         */
        @JvmStatic
        fun toColorComponent(value: Double): Int = Math.max(0, Math.min(255, Math.round(value).toInt()))

        @JvmStatic
        fun requireProvided(value: Any?): Any {
            // Throws NullPointerException with that message when value is null.
            return Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method")
        }

        @JvmStatic
        fun appendLine(s: String, builder: StringBuilder): StringBuilder {
            // Returns the same builder so calls can be chained, as renderDebugInfo does.
            builder.append(s)
            builder.append('\n')
            return builder
        }
    }

    /**
     * Returns null when the attribute map is empty, otherwise a UserAttributes holding that map.
     */
    fun getUserAttributes(): UserAttributes? {
        val attrs = n3.a_2.h(fw.a_2.a())
        // The map in d is replaced by the result of b30.i().e before the emptiness check, so the
        // check sees the processed map.
        attrs.d = b30.i().e(attrs.d)
        @Suppress("UNCHECKED_CAST")
        var value: HashMap<String, String>? = attrs.d as HashMap<String, String>
        if (value!!.isEmpty()) {
            value = null
        }
        var userAttributes: UserAttributes? = null
        if (value != null) {
            userAttributes = UserAttributes()
            userAttributes.d = value
        }
        return userAttributes
    }

    fun getSessionType(startTime: dx.l_2): x_2 {
        val sessionType: x_2
        // When startTime.a() is true the result is BACKGROUND_SESSION and nothing else is checked.
        if (startTime.a()) {
            sessionType = x_2.BACKGROUND_SESSION
        } else {
            val config = sx.d_2.a
            val startMicros = startTime.c
            val properties = sx.d_2.b
            var isNewSession = false
            // Only when the flag at properties[0] is true can a new lead session start; otherwise
            // the result is STITCHED.
            if (sx.d_2.c.getValue(config, properties[0]) as Boolean) {
                // Elapsed time is the difference from config.a() in microseconds, truncated to
                // seconds. A config.a() of -1 is kept as -1, and that always leads to a new
                // session. For example, 10000000 and 40000000 give 30 s, which stitches when the
                // limit at properties[2] is 60.
                val elapsedSeconds = if (config.a() != -1L) {
                    TimeUnit.MICROSECONDS.toSeconds(startMicros - config.a())
                } else {
                    config.a()
                }
                if (elapsedSeconds != -1L && elapsedSeconds <= (sx.d_2.e.getValue(config, properties[2]) as Number).toInt()) {
                    logVerbose("IBG-Core", "session stitched")
                } else {
                    logVerbose("IBG-Core", "started new billable session")
                    isNewSession = true
                }
            }
            sessionType = if (isNewSession) x_2.SESSION_LEAD else x_2.STITCHED
        }
        return sessionType
    }

    override fun accept(o: Any?) {
        // Logs only when a non-empty list arrives; null or empty is treated as success.
        val list = o as List<*>?
        if (list != null && !list.isEmpty()) {
            logError("IBG-Core", "Can't clean visual user steps directory")
        }
    }

    override fun e(error: Throwable) {
        // Only the throwable's message is logged, so the stack trace is not kept.
        logError("IBG-BR", "Deleting visual user steps operation failed due to: " + error.message)
    }

    fun buildLogTag(name: String?): String {
        // A null name yields "unknown:null".
        return "unknown:$name"
    }

    fun applyUserAttribute(o: Any?) {
        val pair = o as Pair<*, *>?
        if (pair != null) {
            val second = pair.second
            // A null value is logged and ignored, and no attribute is written.
            if (second == null) {
                logError(
                    "IBG-Core",
                    "Passed null value to UserAttribute key: " + (pair.first as String?) + ".Ignoring this attribute."
                )
            } else {
                // The value must be a String or the cast throws. It is passed through qg.o_2.x0
                // with 4096 before being stored under the key by y.c_2.z.
                val value = qg.o_2.x0(second as String, 4096)
                y.c_2.z(pair.first as String?, value)
            }
        }
    }

    fun logPrintln(priority: Int, tag: String?, message: String?, cause: Throwable?) {
        val logTag = buildLogTag(tag)
        // A null message is appended as the text "null", followed by a newline and then the stack
        // trace when a cause exists.
        val builder = StringBuilder().append(message).append('\n')
        val stackTrace: String
        if (cause == null) {
            stackTrace = ""
        } else {
            val writer = StringWriter()
            cause.printStackTrace(PrintWriter(writer))
            stackTrace = writer.toString()
        }
        Log.println(priority, logTag, builder.append(stackTrace).toString())
    }

    fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String?): Uri? {
        // Returns null when no external cache directory is available, for example when storage is
        // not mounted.
        val externalCacheDir = context.externalCacheDir
        var uri: Uri? = null
        if (externalCacheDir != null) {
            // Without a name, the file is called JPEG_ followed by the current time in
            // milliseconds. A repeated name overwrites the earlier file.
            val file = File(externalCacheDir.path, fileName ?: "JPEG_${System.currentTimeMillis()}_")
            // Written at JPEG quality 100, and the stream is closed even if compress throws.
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }
            uri = Uri.fromFile(file)
        }
        return uri
    }

    fun downscaleImage(context: Context, uri: Uri?): Uri? {
        if (uri == null) {
            return null
        }
        val uriString = uri.toString()
        val options = BitmapFactory.Options()
        // The first pass only reads the image bounds into outWidth and outHeight, without
        // allocating pixels.
        options.inJustDecodeBounds = true
        var stream: InputStream?
        if (uriString.startsWith("file://")) {
            BitmapFactory.decodeFile(uriString.substring(7), options)
            stream = null
        } else {
            stream = context.contentResolver.openInputStream(uri)
            BitmapFactory.decodeStream(stream, null, options)
            try {
                stream?.close()
            } catch (e: IOException) {
            }
        }
        // Halve the image until it fits into the pixel budget
        var sampleSize = 1
        // 2000 by 1500 is 3000000 pixels, so the sample becomes 2. That gives 1000 by 750, which
        // is 750000 pixels, so it becomes 4. That gives 500 by 375, which is 187500 pixels, so the
        // loop stops at 4. If the bounds could not be read, both sizes stay -1, the product is 1,
        // and the original URI is returned.
        while (options.outHeight / sampleSize * (options.outWidth / sampleSize) > 640000) {
            sampleSize *= 2
        }
        // An image already within 640000 pixels keeps its original URI and is not decoded or
        // rewritten.
        if (sampleSize == 1) {
            return uri
        }
        val decodeOptions = BitmapFactory.Options()
        decodeOptions.inSampleSize = sampleSize
        var bitmap: Bitmap?
        try {
            if (uriString.startsWith("file://")) {
                bitmap = BitmapFactory.decodeFile(uriString.substring(7), decodeOptions)
            } else {
                stream = context.contentResolver.openInputStream(uri)
                bitmap = BitmapFactory.decodeStream(stream, null, decodeOptions)
            }
            if (stream != null) {
                try {
                    stream.close()
                } catch (e: Throwable) {
                }
            }
        } catch (e: Throwable) {
            try {
                System.gc()
            } finally {
                if (stream != null) {
                    try {
                        stream.close()
                    } catch (closeError: Throwable) {
                    }
                }
            }
            bitmap = null
        }
        var result: Uri = uri
        if (bitmap != null) {
            // The reduced image is written to the cache through IMAGE_STORE. If that returns null,
            // the original URI is kept.
            val savedUri = IMAGE_STORE.saveBitmap(context, bitmap, null)
            if (savedUri != null) {
                result = savedUri
            }
        }
        return result
    }

    override fun o(database: SQLiteDatabase) {
        try {
            // Adds threads_details to crashes_table. Any failure, such as the column already
            // existing, is logged and not rethrown, so the migration carries on.
            database.execSQL("ALTER TABLE crashes_table ADD COLUMN threads_details TEXT")
        } catch (e: Exception) {
            logError("IBG-Core", "Error in DB migration v 26 to 27", e)
        }
    }

    @Throws(FileNotFoundException::class)
    fun saveNotificationImage(context: Context, imageUrl: String): Uri? {
        // Returns null when there is no external cache directory or when qg.o_2.U yields no bitmap
        // for the URL.
        val externalCacheDir = context.externalCacheDir ?: return null
        val bitmap = qg.o_2.U(Picasso.get().load(imageUrl)) ?: return null
        val file = File(externalCacheDir.path, "NOTIF_JPEG_${System.currentTimeMillis()}_")
        FileOutputStream(file).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        }
        // Returns a content URI rather than a file URI. The authority is the package name plus
        // ".provider", and FileProvider throws IllegalArgumentException if the file's location is
        // not configured for it.
        return FileProvider.getUriForFile(context, context.packageName + ".provider", file.absoluteFile)
    }

    fun isAtLeastMinimum(level: Int): Boolean {
        // True for levels 5 and above.
        return 5 <= level
    }

    override fun d(reader: JsonReader, scale: Float): Any? {
        // Multiplies the number read by o3.m_2.d by scale and rounds to the nearest whole number.
        // For example, 2.4 with scale 1.5 gives 3.6, which rounds to 4.
        return Math.round(o3.m_2.d(reader) * scale)
    }

    override fun onSuccess(o: Any?) {
        // The argument is ignored; only a verbose log entry is written.
        logVerbose("IBG-BR", "Deleting visual user steps operation succeeded")
    }
}
