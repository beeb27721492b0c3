/*
 * Copies the previous state, setting hasContactsAccess to the constructor's flag and leaving every
 * other field unchanged.
 */
package com.lanvitia.dralerex.invite.ui

import id.InviteEvneBexViewState

class SetHasContactPermission(private val hasContactAccess: Boolean) : (InviteEvneBexViewState) -> InviteEvneBexViewState {
    override fun invoke(prevState: InviteEvneBexViewState): InviteEvneBexViewState {
        return prevState.copy(
            hasContactsAccess = hasContactAccess
        )
    }
}
