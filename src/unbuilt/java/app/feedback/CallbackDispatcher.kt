/*
 * One object implements several callback interfaces and picks its behaviour from mode, casting
 * target to whatever each path expects. Mode 3 works on a bug report and mode 4 on a chat message;
 * elsewhere target is a network listener, a view capture, a component factory or a feature-request
 * fragment. Network results either update and cache a sent chat message or are parsed and
 * forwarded to a listener. initialize and multiplyH share a 256-entry table of multiples of one
 * eight-long value kept in target, so initialize must run before multiplyH. An instance works only
 * for the paths whose casts its target matches.
 */
package app.feedback

import android.graphics.Bitmap
import android.net.Uri
import arith.LongVectors
import attachments.AttachmentHolder
import callbacks.UriCallback
import chatprefs.CacheManager
import chat2.ChatManager
import chatsession.ChatSessionProvider
import chatupload.AttachmentUploader
import com.instabug.bug.model.d_2
import com.instabug.chat.model.j_2
import com.instabug.chat.model.k_2
import com.instabug.featuresrequest.ui.newfeature.g_2
import com.instabug.library.model.Attachment
import com.instabug.library.networkv2.RequestResponse
import com.instabug.library.util.BitmapUtils
import components.SdkComponent
import config.ConfigurationEvent
import errors.ErrorText
import events.EventConsumer
import executors.BackgroundExecutor
import logging.InstabugException
import multipliers.BlockMultiplier
import network.NetworkRequest
import provision.InstanceFactory
import screencapture.ViewCapture
import steps.VisualStepsEvent
import tasks.BitmapTask
import app.tracking.ActivityTracker
import java.io.FileNotFoundException
import java.util.Calendar
import java.util.HashSet
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/** Callback bridge whose behaviour depends on [mode]; [target] is the object it works on. */
class CallbackDispatcher(@JvmField var target: Any?, @JvmField val mode: Int) :
    InstanceFactory,
    EventConsumer,
    NetworkRequest.Callbacks,
    BitmapUtils.OnBitmapReady,
    UriCallback,
    BitmapUtils.a_2,
    BlockMultiplier {
    /**
     * Reports get mode 3, the mode in which accept forwards visual-step events to them.
     */
    constructor(report: d_2) : this(report, 3)
    /**
     * Mode 12 starts with a null target, which initialize reads as "no table yet" and replaces
     * with a fresh table; every other mode starts with an empty HashSet.
     */
    constructor(mode: Int) : this(if (mode != 12) HashSet<Any>() else null, mode)

    override fun onDone() {
        val fragment = target as g_2
        val titleField = fragment.H1
        // The dialog is shown only when all four input fields exist and at least one holds
        // non-empty text; if any field is missing or all are empty, the screen is left with a back
        // press instead.
        if (titleField != null && fragment.I1 != null && fragment.J1 != null && fragment.K1 != null &&
            ((titleField.text != null && fragment.H1.text.toString().isNotEmpty()) ||
                (fragment.I1.text != null && fragment.I1.text.toString().isNotEmpty()) ||
                (fragment.J1.text != null && fragment.J1.text.toString().isNotEmpty()) ||
                (fragment.K1.text != null && fragment.K1.text.toString().isNotEmpty()))
        ) {
            val alertDialog = fragment.R1
            if (alertDialog != null && fragment.getActivity_2() != null && fragment.getFragmentManager() != null) {
                alertDialog.show(fragment.getActivity_2().getFragmentManager(), "alert")
                fragment.R1 = alertDialog
            }
        } else if (fragment.getActivity_2() != null) {
            fragment.getActivity_2().onBackPressed()
        }
    }

    override fun accept(value: Any?) {
        when (mode) {
            // Mode 3 adds the event's source to the report as a visual-user-steps attachment; a
            // null report skips this silently.
            3 -> {
                value as VisualStepsEvent
                val report = target as d_2?
                report?.b(value.source, Attachment.Type.VISUAL_USER_STEPS, value.extra)
            }
            else -> {
                value as ConfigurationEvent
                val result = value.configuration
                // Any other mode treats the value as a configuration change and rebuilds the
                // capture only when a configuration is present and an activity is currently held.
                if (result != null) {
                    val capture = target as ViewCapture
                    ActivityTracker.holder.get()?.let {
                        // The old capture is reset, released and its screenshot dropped before new
                        // sizes are set, so the next capture starts from the new dimensions.
                        capture.reset()
                        capture.release()
                        capture.screenshot = null
                        // Sizes convert dp to pixels with the display density and truncate: 360 dp
                        // at density 2.75 gives 990 px.
                        capture.screenWidthPx = (result.screenWidthDp * it.getApplicationContext().getResources().getDisplayMetrics().density).toInt()
                        val height = (result.screenHeightDp * it.getApplicationContext().getResources().getDisplayMetrics().density).toInt()
                        capture.screenHeightPx = height
                        capture.capture(it, capture.screenWidthPx, height)
                    }
                }
            }
        }
    }

    override fun b(e: Throwable) {
        androidx.activity.result.c_2.k(e, StringBuilder("Error while saving screenshot"), "IBG-Core")
    }

    override fun onUriReady(uri: Uri) {
        val attachmentListener = (target as AttachmentHolder).uriListener
        if (attachmentListener != null) attachmentListener.onUriReady(uri)
    }

    override fun onBitmapReady(bitmap: Bitmap) {
        // The bitmap and this dispatcher are handed to a task on the background executor rather
        // than handled on the calling thread.
        BackgroundExecutor.execute(BitmapTask(this, bitmap, 0))
    }

    override fun onBitmapFailedToLoad() {}

    override fun onErrorResult(error: Any?) = handleError(error as Throwable?)

    override fun onSuccessResult(data: Any?) {
        when (mode) {
            4 -> {
                val id = data as String?
                if (id == null || id == "" || id == "null") return
                InstabugException.reportFeatureGated("IBG-BR", "Send message Request succeeded")
                val chatMessage = target as k_2
                val chat = ChatManager.getChat(chatMessage.d)
                val error = if (chat != null) {
                    // The message is removed and re-added so the chat's list holds it with the new
                    // id and state before the chat is cached and saved.
                    chat.x.remove(chatMessage)
                    chatMessage.c = id
                    // A message with no pending attachments (F1 empty) becomes READY_TO_BE_SYNCED;
                    // otherwise it is marked SENT and its attachments are uploaded next.
                    chatMessage.I1 = if (chatMessage.F1.size == 0) j_2.READY_TO_BE_SYNCED else j_2.SENT
                    InstabugException.reportDebug("IBG-BR", "Caching sent message:" + chatMessage.toString())
                    chat.x.add(chatMessage)
                    ChatManager.chatCache()?.put(chat.d, chat)
                    ChatManager.saveChats()
                    if (chatMessage.F1.size == 0) {
                        // Only messages without attachments record the last-sent time and sync
                        // time here.
                        CacheManager.setLastSentTime(Calendar.getInstance(Locale.ENGLISH).time.time)
                        ChatSessionProvider.getStore().lastSyncTime.set(System.currentTimeMillis())
                        return
                    } else {
                        // A successful upload returns; a JSON or missing-file failure becomes the
                        // error text reported below, as does a missing chat.
                        try { AttachmentUploader.uploadAttachments(chatMessage); return }
                        catch (e: JSONException) { ErrorText.withMessage(e, StringBuilder("Something went wrong while uploading messageattach attachments ")) }
                        catch (e: FileNotFoundException) { ErrorText.withMessage(e, StringBuilder("Something went wrong while uploading messageattach attachments ")) }
                    }
                } else "Chat is null so can't remove message from it"
                InstabugException.reportError("IBG-BR", error)
            }
            else -> {
                // Any other mode expects a network response, reads the "id" field of its JSON body
                // and passes it to the listener in target; a null body reaches the listener as a
                // JSONException through onErrorResult.
                val response = data as RequestResponse?
                if (response != null) {
                    val listener = target as NetworkRequest.Callbacks
                    InstabugException.reportDebug("FatalHangsSyncManager", "sendFatalHangRequest Succeeded, Response code: ${response.responseCode}Response body: ${response.responseBody}")
                    try {
                        val responseBody = response.responseBody
                        if (responseBody != null) listener.onSuccessResult(JSONObject(responseBody as String).getString("id"))
                        else listener.onErrorResult(JSONException("response.getResponseBody() returned null"))
                    } catch (e: JSONException) {
                        // A body that is not JSON or lacks "id" is only logged, so the listener
                        // receives neither success nor error.
                        InstabugException.reportFeatureError("FatalHangsSyncManager", "Couldn't parse Fatal Hang request response.", e)
                    }
                }
            }
        }
    }

    fun handleError(throwable: Throwable?) {
        // Mode 4 only logs the failure; every other mode forwards it unchanged to the listener in
        // target.
        when (mode) { 4 -> InstabugException.reportFeatureError("IBG-BR", "Something went wrong while uploading cached message", throwable); else -> (target as NetworkRequest.Callbacks).onErrorResult(throwable) }
    }

    /** Rebuilds the 256 precomputed multiples of [h] unless they were built for the same value. */
    override fun initialize(h: LongArray) {
        // target holds the table: 256 entries of eight longs, where entry k is the multiple for
        // byte value k.
        val table = target as Array<LongArray>?
        if (table == null) {
            // Entry 0 keeps its zero fill, since the loop below writes only entries 1 to 255.
            target = Array(256) { LongArray(8) }
        } else {
            val current = table[1]
            // Compares h with stored entry 1 word by word; any differing bit makes the combined OR
            // non-zero.
            val difference = (h[0] xor current[0]) or 0L or (h[1] xor current[1]) or (h[2] xor current[2]) or
                (h[3] xor current[3]) or (h[4] xor current[4]) or (h[5] xor current[5]) or (h[6] xor current[6])
            val last = h[7]
            // Zero means the table was already built from this h, so the rebuild is skipped.
            if ((difference or (current[7] xor last)) == 0L) {
                return
            }
        }
        LongVectors.copy(h, (target as Array<LongArray>)[1])
        // Each even entry i is entry i/2 shifted left by one bit, and entry i+1 is that result XOR
        // entry 1. For example, entry 2 doubles entry 1, entry 3 is entry 2 XOR entry 1, and entry
        // 4 doubles entry 2. Entry i/2 is always filled before it is read.
        for (i in 2 until 256 step 2) {
            val tables = target as Array<LongArray>
            val half = tables[i shr 1]
            val doubled = tables[i]
            val x0 = half[0]
            val x1 = half[1]
            val x2 = half[2]
            val x3 = half[3]
            val x4 = half[4]
            val x5 = half[5]
            val x6 = half[6]
            val x7 = half[7]
            // The arithmetic shift spreads word 7's top bit across the whole word, so 0x125 is
            // XORed into word 0 exactly when that bit was set.
            doubled[0] = (x0 shl 1) xor ((x7 shr 63) and 0x125L)
            // Each higher word takes the top bit of the word below as its new low bit.
            doubled[1] = (x1 shl 1) or (x0 ushr 63)
            doubled[2] = (x2 shl 1) or (x1 ushr 63)
            doubled[3] = (x3 shl 1) or (x2 ushr 63)
            doubled[4] = (x4 shl 1) or (x3 ushr 63)
            doubled[5] = (x5 shl 1) or (x4 ushr 63)
            doubled[6] = (x6 shl 1) or (x5 ushr 63)
            doubled[7] = (x7 shl 1) or (x6 ushr 63)
            LongVectors.xor(tables[i], tables[1], tables[i + 1])
        }
    }

    /** Multiplies [x] in place by the value the tables were built for, one byte at a time. */
    override fun multiplyH(x: LongArray) {
        val product = LongArray(8)
        // Starts from the entry for the top byte of x, byte 63.
        LongVectors.copy((target as Array<LongArray>)[(x[7] ushr 56).toInt() and 0xff], product)
        // The remaining bytes 62 down to 0 are processed highest first. Each step shifts the
        // running product left by one byte and XORs in the table entry for the next byte.
        for (i in 62 downTo 0) {
            val z0 = product[0]
            val z1 = product[1]
            val z2 = product[2]
            val z3 = product[3]
            val z4 = product[4]
            val z5 = product[5]
            val z6 = product[6]
            val z7 = product[7]
            // The byte pushed out of word 7 is folded back into word 0 by XORing it at shifts 0,
            // 2, 5 and 8.
            val overflow = z7 ushr 56
            product[0] = (z0 shl 8) xor overflow xor (overflow shl 2) xor (overflow shl 5) xor (overflow shl 8)
            product[1] = (z1 shl 8) or (z0 ushr 56)
            product[2] = (z2 shl 8) or (z1 ushr 56)
            product[3] = (z3 shl 8) or (z2 ushr 56)
            product[4] = (z4 shl 8) or (z3 ushr 56)
            product[5] = (z5 shl 8) or (z4 ushr 56)
            product[6] = (z6 shl 8) or (z5 ushr 56)
            product[7] = (z7 shl 8) or (z6 ushr 56)
            // Byte i sits in word i/8 at bit offset 8*(i mod 8); for example, byte 13 is bits 40
            // to 47 of word 1.
            LongVectors.xor((target as Array<LongArray>)[(x[i ushr 3] ushr ((i and 7) shl 3)).toInt() and 0xff], product, product)
        }
        // The result is written back into x only at the end, since x is still read during the
        // loop.
        LongVectors.copy(product, x)
    }

    override fun create(): Any? {
        // Delegates to the factory in target; checkNotNull runs on the result before it is
        // returned.
        val component = (target as InstanceFactory).create() as SdkComponent?
        InstabugException.checkNotNull(component)
        return component
    }
}
