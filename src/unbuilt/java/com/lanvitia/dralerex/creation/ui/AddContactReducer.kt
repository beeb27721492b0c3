/*
 * Adds a contact to the selected users and re-derives each suggested contact's selection flag from
 * the updated list, returning a copied state.
 */
package com.lanvitia.dralerex.creation.ui

import androidx.paging.map
import userlist.UserListItem
import meldavex.MeldaVexViewState

class AddContactReducer(private val contact: UserListItem<*>) : (MeldaVexViewState) -> MeldaVexViewState {
    override fun invoke(oldState: MeldaVexViewState): MeldaVexViewState {
        val updatedList =
            if (!oldState.selectedUsers.contains(contact)) {
                oldState.selectedUsers + contact
            } else {
                oldState.selectedUsers
            }
        val contacts = oldState.suggestedContacts.map(ContactSelectionMapper(updatedList))
        return oldState.copy(suggestedContacts = contacts, selectedUsers = updatedList)
    }
}
