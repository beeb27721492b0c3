/*
 * Opens a share of the secret link text, formatted with linkUrl and linkName. The string used is
 * chosen from the current state.
 */
package com.lanvitia.dralerex.invite.ui

import com.lanvitia.app.R
import app.ui.banner.ShareHelper
import id.InviteEvneBexViewState

class SecretLinkShareSheet(
    private val fragment: InviteEvneBexFragment,
    private val linkUrl: String,
    private val linkName: String,
) : (InviteEvneBexViewState) -> Unit {

    override fun invoke(state: InviteEvneBexViewState) {
        val resId = if (state.uncappedInviteLinksEnabled) {
            R.string.house_member_share_uncapped_string
        } else {
            R.string.house_member_share_string
        }
        // Club admins always get house_share_string, whatever the uncapped flag says. A null
        // evneBex or an isClubAdmin that is not true falls back to resId.
        ShareHelper.share(
            fragment.requireContext(),
            fragment.requireContext().getString(if (state.evneBex?.isClubAdmin == true) {
                R.string.house_share_string
            } else {
                resId
            }, linkUrl, linkName),
            "Share-Type-Secret-Link",
            49,
            null,
            24
        )
    }
}
