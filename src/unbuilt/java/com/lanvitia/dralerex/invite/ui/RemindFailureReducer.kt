/*
 * Copies state with the member's user id removed from pendingContacts after a failed remind.
 */
package com.lanvitia.dralerex.invite.ui

import id.InviteEvneBexViewState
import users.SelectableUser

internal fun remindFailureReducer(member: SelectableUser): InviteEvneBexViewState.() -> InviteEvneBexViewState = {
    copy(pendingContacts = pendingContacts - member.user.id)
}
