package com.lanvitia.dralerex.onboarding.bring_friends

import selection.SelectionItem
import users.SelectableUser

// Marks each suggested member as selected when it is in the given list
internal class AddUserFilterContactsAfterFailure(
    private val contactIds: List<SelectableUser>
) : suspend (SelectionItem<SelectableUser>) -> SelectionItem<SelectableUser> {
    override suspend fun invoke(value: SelectionItem<SelectableUser>): SelectionItem<SelectableUser> {
        // Same rule as AddUserFilterContacts; after a failed add, the removed user comes back
        // unselected.
        return SelectionItem(value.item, contactIds.contains(value.item))
    }
}
