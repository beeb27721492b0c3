/*
 * Copies a message's text to the system clipboard under a localized label, then shows the copied
 * banner on the fragment.
 */
package com.lanvitia.dralerex.ui.message_threads

import android.content.ClipData
import android.content.ClipboardManager
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import banners.showBanner

internal class CopyMessageAction(
  private val fragment: EvneBexMessageThreadFragment,
  private val message: EvneBexChatMessage,
) : Function0<Unit> {

  override fun invoke() {
    val context = fragment.requireContext()

    // If the message text is null, the clipboard step is skipped, but the banner below is still
    // shown.
    message.message?.let { text ->
      val clipboard = context.getSystemService("clipboard") as ClipboardManager
      clipboard.setPrimaryClip(
        ClipData.newPlainText(
          context.resources.getString(com.lanvitia.app.R.string.copied_text),
          text
        )
      )
    }
    fragment.showBanner(CopiedBanner)
  }
}
