/*
 * A suspending predicate that accepts a user list item only when its user is a ContactUserInList.
 */
package com.lanvitia.dralerex.invite.ui

import com.lanvitia.android.data.models.local.user.ContactUserInList
import userlist.UserListItem

internal class ContactUserFilter : suspend (UserListItem) -> Boolean {
    override suspend fun invoke(item: UserListItem): Boolean = item.user is ContactUserInList
}
