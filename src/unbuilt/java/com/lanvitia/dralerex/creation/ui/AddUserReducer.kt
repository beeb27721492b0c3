/*
 * Adds the user from an AddUser action to the selection, skipping duplicates, then recomputes the
 * suggested contacts' selection flags through AddUserContactMapper.
 */
package com.lanvitia.dralerex.creation.ui

import androidx.paging.map
import meldavex.MeldaVexViewState

class AddUserReducer(private val action: MeldaVexViewModel.AddUser) : (MeldaVexViewState) -> MeldaVexViewState {
    override fun invoke(oldState: MeldaVexViewState): MeldaVexViewState {
        val updatedList =
            if (!oldState.selectedUsers.contains(action.user)) {
                oldState.selectedUsers + action.user
            } else {
                oldState.selectedUsers
            }
        // Uses updatedList so the newly added user shows as selected.
        val contacts = oldState.suggestedContacts.map(AddUserContactMapper(updatedList))
        return oldState.copy(suggestedContacts = contacts, selectedUsers = updatedList)
    }
}
