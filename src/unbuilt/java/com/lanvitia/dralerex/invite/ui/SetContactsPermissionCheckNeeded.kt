/*
 * Returns a copy of the previous state whose hasContactsAccess keeps the value it already had.
 */
package com.lanvitia.dralerex.invite.ui

import id.InviteEvneBexViewState

class SetContactsPermissionCheckNeeded : (InviteEvneBexViewState) -> InviteEvneBexViewState {
    override fun invoke(prevState: InviteEvneBexViewState): InviteEvneBexViewState {
        return prevState.copy(
            hasContactsAccess = prevState.hasContactsAccess
        )
    }
}
