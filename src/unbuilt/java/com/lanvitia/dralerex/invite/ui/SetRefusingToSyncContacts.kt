/*
 * Copies the previous state, setting refusingToImport to the constructor's isRefusing flag and
 * leaving other fields unchanged.
 */
package com.lanvitia.dralerex.invite.ui

import id.InviteEvneBexViewState

class SetRefusingToSyncContacts(private val isRefusing: Boolean) : (InviteEvneBexViewState) -> InviteEvneBexViewState {
    override fun invoke(prevState: InviteEvneBexViewState): InviteEvneBexViewState {
        return prevState.copy(
            refusingToImport = isRefusing
        )
    }
}
