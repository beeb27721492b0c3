/*
 * Reducer returning a copy of the invite view state with hasContactsUploadGranted replaced by the
 * constructor's value.
 */
package com.lanvitia.dralerex.invite.ui

import id.InviteEvneBexViewState

internal class SetContactsUploadGranted(
    private val granted: Boolean,
) : (InviteEvneBexViewState) -> InviteEvneBexViewState {
    override fun invoke(
        state: InviteEvneBexViewState,
    ): InviteEvneBexViewState = state.copy(hasContactsUploadGranted = granted)
}
