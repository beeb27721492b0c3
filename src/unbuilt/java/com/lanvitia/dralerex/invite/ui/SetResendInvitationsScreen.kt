/*
 * Reducer that switches the invite flow's screen to RESEND_INVITATIONS, keeping all other state
 * fields as they were.
 */
package com.lanvitia.dralerex.invite.ui

import id.InviteEvneBexViewState

internal object SetResendInvitationsScreen : (InviteEvneBexViewState) -> InviteEvneBexViewState {
    override fun invoke(
        state: InviteEvneBexViewState,
    ): InviteEvneBexViewState = state.copy(screen = InviteEvneBexState.RESEND_INVITATIONS)
}
