/*
 * Copies state with the member's user id added to pendingContacts while the remind runs.
 */
package com.lanvitia.dralerex.invite.ui

import id.InviteEvneBexViewState
import users.SelectableUser

internal fun remindLoadingReducer(member: SelectableUser): InviteEvneBexViewState.() -> InviteEvneBexViewState = {
    copy(pendingContacts = pendingContacts + member.user.id)
}
