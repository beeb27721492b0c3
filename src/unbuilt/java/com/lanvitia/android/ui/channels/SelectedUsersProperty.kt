/*
 * Selector that returns the selectedUsers value of an invite bar view state, typed as Any?.
 */
package com.lanvitia.android.ui.channels

import invite.InviteBarViewState

object SelectedUsersProperty : (InviteBarViewState) -> Any? {
    override fun invoke(it: InviteBarViewState): Any? = it.selectedUsers
}
