/*
 * Selector that returns the users value of an invite bar view state, typed as Any?.
 */
package com.lanvitia.android.ui.channels

import invite.InviteBarViewState

object UsersProperty : (InviteBarViewState) -> Any? {
    override fun invoke(it: InviteBarViewState): Any? = it.users
}
