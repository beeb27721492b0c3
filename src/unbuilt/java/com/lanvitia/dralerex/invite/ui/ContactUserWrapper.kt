/*
 * A suspending mapper that wraps each user list item in a SelectableItem, passing false as the
 * second argument.
 */
package com.lanvitia.dralerex.invite.ui

import items.SelectableItem
import userlist.UserListItem

internal class ContactUserWrapper : suspend (UserListItem) -> SelectableItem<UserListItem> {
    override suspend fun invoke(item: UserListItem): SelectableItem<UserListItem> = SelectableItem(item, false)
}
