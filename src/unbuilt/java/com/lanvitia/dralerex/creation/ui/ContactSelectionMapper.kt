/*
 * Flags one suggested contact as selected exactly when it appears in the given list, as
 * AddContactReducer uses it.
 */
package com.lanvitia.dralerex.creation.ui

import selection.Selectable
import userlist.UserListItem

class ContactSelectionMapper(val contacts: List<UserListItem<*>>) :
    suspend (Selectable<UserListItem<*>>) -> Selectable<UserListItem<*>> {
    override suspend fun invoke(selectable: Selectable<UserListItem<*>>): Selectable<UserListItem<*>> {
        val user = selectable.item
        return Selectable(user, user in contacts)
    }
}
