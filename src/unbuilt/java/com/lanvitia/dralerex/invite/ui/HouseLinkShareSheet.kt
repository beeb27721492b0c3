/*
 * Opens a share sheet through NavigationUtils with a localized text that embeds the house name and
 * the share link, tagged with a fixed share type label.
 */
package com.lanvitia.dralerex.invite.ui

import id.NavigationUtils
import invite.state.InviteEvneBexViewState

internal class HouseLinkShareSheet(
    private val fragment: InviteEvneBexFragment,
    private val houseName: String,
    private val shareLink: String
) : Function1<InviteEvneBexViewState, Unit> {
    override fun invoke(state: InviteEvneBexViewState) {
        NavigationUtils.showShareSheet(
            fragment.requireContext(), 
            fragment.requireContext().getString(com.lanvitia.app.R.string.house_link_share_string, houseName, shareLink), 
            "Share-Type-Secret-Link", 
            0x31, 
            null, 
            0x18
        )
    }
}
