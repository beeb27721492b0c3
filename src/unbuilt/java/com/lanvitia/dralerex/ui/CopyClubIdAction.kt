/*
 * Copies the club id as plain text to the system clipboard and confirms the copy with a banner. It
 * does nothing unless the view state allows copying.
 */
package com.lanvitia.dralerex.ui

import android.content.ClipData
import android.content.ClipboardManager
import com.lanvitia.app.R
import app.util4.MiscUtils

class CopyClubIdAction(private val fragment: EvneBexWallFragment) : Function1<EvneBexWallViewState, Unit> {
    override fun invoke(evneBexWallViewState: EvneBexWallViewState) {
        if (evneBexWallViewState.canCopyClubId) {
            val requireContext = fragment.requireContext()
            val clubIdText = evneBexWallViewState.evneBexId.toString()
            // "clipboard" is the value of Context.CLIPBOARD_SERVICE. The clip's label comes from
            // resources and its text is the id, so id 123 copies "123".
            val clipboardManager = requireContext.getSystemService("clipboard") as ClipboardManager
            val newPlainText = ClipData.newPlainText(requireContext.resources.getString(R.string.copied_text), clubIdText)
            clipboardManager.setPrimaryClip(newPlainText)
            MiscUtils.showBanner(fragment, CopiedBannerAction(fragment))
        }
    }
}
