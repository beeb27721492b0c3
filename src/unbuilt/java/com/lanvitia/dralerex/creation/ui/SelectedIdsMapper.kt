package com.lanvitia.dralerex.creation.ui

import selection.SelectableItem
import users.UserListItem

// Pairs each list item with whether its user is among the selected ids.
internal class SelectedIdsMapper(private val ids: List<Int>) :
    suspend (UserListItem) -> SelectableItem<UserListItem> {
    /**
     * List lookup per item, e.g. ids [3, 7] marks a user with id 7 as selected.
     */
    override suspend fun invoke(item: UserListItem): SelectableItem<UserListItem> {
        return SelectableItem(item, ids.contains(item.user.id))
    }
}
