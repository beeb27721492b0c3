/*
 * Reducer that switches the invite flow's screen to ADD_MEMBERS, leaving every other field
 * unchanged.
 */
package com.lanvitia.dralerex.invite.ui

import id.InviteEvneBexViewState

internal object SetAddMembersScreen : (InviteEvneBexViewState) -> InviteEvneBexViewState {
    override fun invoke(
        state: InviteEvneBexViewState,
    ): InviteEvneBexViewState = state.copy(screen = InviteEvneBexState.ADD_MEMBERS)
}
