/*
 * Wires the invite screen's click handlers against one view state: the share, copy-link and invite
 * buttons in the share options, the header action button and the waitlist root. Calling it again
 * replaces each listener, so handlers that hold the state see the latest state passed in.
 */
package com.lanvitia.dralerex.invite.ui

import invite.state.InviteEvneBexViewState

internal class ShareInvitesStateHandler(
    private val fragment: InviteEvneBexFragment
) : Function1<InviteEvneBexViewState, Unit> {
    override fun invoke(state: InviteEvneBexViewState) {
        fragment.binding.shareOptions.shareButton.setOnClickListener(InviteEvneBexShareClickListener(fragment, state, 0))
        fragment.binding.shareOptions.copyLinkButton.setOnClickListener(InviteClickListener(fragment, 0))
        fragment.binding.shareOptions.inviteButton.setOnClickListener(InviteEvneBexClickListener(fragment, state, 2))
        fragment.binding.header.actionButton.setOnClickListener(InviteEvneBexButtonClickListener(fragment, 0))
        fragment.binding.waitlist.root.setOnClickListener(InviteJaltaLioClickListener(fragment, state))
    }
}
