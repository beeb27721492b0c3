/*
 * Handles a tap on the invite-link copy button. It tints the link, turns the button black and sets
 * its label to the copied text. It then logs a SECRET_LINK_COPIED event with the club id and link
 * text, puts the same link text on the clipboard, and shows a sheet banner built from
 * ShareInvitesAction.
 */
package com.lanvitia.dralerex.invite.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvitia.app.R
import app.util4.MiscUtils
import id.InviteEvneBexViewState

class CopyLinkClickListener(
    val fragment: InviteEvneBexFragment,
    val state: InviteEvneBexViewState,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val context = fragment.context
        // With no context this yields 0, so the link's background is still set, to that value.
        val lightOrange = context?.let {
            ContextCompat.getColor(it, R.color.palette_light_orange)
        } ?: 0
        // Highlight the link and mark the button as copied
        fragment.binding.shareInvites.inviteLink.setBackgroundColor(lightOrange)
        fragment.binding.shareInvites.copyButton.setBackgroundColor(Color.BLACK)
        fragment.binding.shareInvites.copyButton.setText(R.string.share_invites_copied)
        fragment.actionTrailRecorder.logger.logEvent(
            "SECRET_LINK_COPIED",
            mapOf(
                "club_id" to state.evneBexId,
                "invite_link" to fragment.binding.shareInvites.inviteLink.text.toString(),
            ),
        )

        // requireContext throws when no context is attached, whereas the read above tolerates
        // null.
        val clipboardContext = fragment.requireContext()
        val linkText = fragment.binding.shareInvites.inviteLink.text.toString()
        val clipboard = clipboardContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(
            ClipData.newPlainText(clipboardContext.resources.getString(R.string.copied_text), linkText)
        )
        MiscUtils.showSheetBanner(fragment, ShareInvitesAction(fragment))
    }
}
