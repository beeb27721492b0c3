/*
 * Copies a message's text to the system clipboard, then hands the fragment and a shared dismiss
 * callback to runWhenReady.
 */
package com.lanvitia.dralerex.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.app.R
import extensions.runWhenReady
import kotlin.jvm.functions.Function0

internal class CopyMessageAction(
    private val fragment: EvneBexWallFragment,
    private val message: EvneBexChatMessage
) : Function0<Unit> {

    override fun invoke() {
        val context = fragment.requireContext()

        // A null message body copies nothing, but the runWhenReady call below still runs.
        message.message?.let { text ->
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is a localized resource string, while the copied text is the message
            // body unchanged.
            val clip = ClipData.newPlainText(
                context.resources.getString(R.string.copied_text),
                text
            )
            clipboard.setPrimaryClip(clip)
        }

        runWhenReady(fragment, CopyDismissCallback.instance)
    }
}
