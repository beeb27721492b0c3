/*
 * Copies state with the member's user id removed from pendingContacts once the remind succeeds.
 */
package com.lanvitia.dralerex.invite.ui

import id.InviteEvneBexViewState
import users.SelectableUser

internal fun remindSuccessReducer(member: SelectableUser): InviteEvneBexViewState.() -> InviteEvneBexViewState = {
    copy(pendingContacts = pendingContacts - member.user.id)
}
