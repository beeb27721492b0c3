/*
 * Reducer for setState that returns a copy of the state with currentState set to ADD_MEMBERS.
 */
package com.lanvitia.dralerex.invite.ui

import invite.state.InviteEvneBexViewState

internal class SetAddMembersState : Function1<InviteEvneBexViewState, InviteEvneBexViewState> {
    override fun invoke(state: InviteEvneBexViewState): InviteEvneBexViewState {
        return state.copy(currentState = InviteEvneBexState.ADD_MEMBERS)
    }
}
