package com.lanvitia.dralerex.onboarding.bring_friends

import selection.SelectionItem
import users.SelectableUser

// Marks each suggested member as selected when it is in the given list
internal class AddUserFilterContacts(
    private val contactIds: List<SelectableUser>
) : suspend (SelectionItem<SelectableUser>) -> SelectionItem<SelectableUser> {
    override suspend fun invoke(value: SelectionItem<SelectableUser>): SelectionItem<SelectableUser> {
        // Each item is rebuilt, not mutated; an item absent from the list comes out unselected.
        return SelectionItem(value.item, contactIds.contains(value.item))
    }
}
