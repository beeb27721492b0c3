/*
 * Reducer passed to setState; it copies the state with currentState set to RESEND_INVITATIONS, and
 * it runs when suggestions load.
 */
package com.lanvitia.dralerex.invite.ui

import invite.state.InviteEvneBexViewState

internal class SetResendInvitationsState : Function1<InviteEvneBexViewState, InviteEvneBexViewState> {
    override fun invoke(state: InviteEvneBexViewState): InviteEvneBexViewState {
        return state.copy(currentState = InviteEvneBexState.RESEND_INVITATIONS)
    }
}
