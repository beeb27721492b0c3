/*
 * Reducer that copies the invite view state with canSendInvites set to the value given at
 * construction.
 */
package com.lanvitia.dralerex.invite.ui

import id.InviteEvneBexViewState

internal class SetCanSendInvites(
    private val enabled: Boolean,
) : (InviteEvneBexViewState) -> InviteEvneBexViewState {
    override fun invoke(
        state: InviteEvneBexViewState,
    ): InviteEvneBexViewState = state.copy(canSendInvites = enabled)
}
