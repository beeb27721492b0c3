/*
 * Adds one contact to the view state's selected users, then maps each suggested member through a
 * membership mapper so its selected flag matches the new list.
 */
package com.lanvitia.dralerex.creation.ui

import androidx.paging.map
import app.feed.items2.UserBaseItem
import social.create.MeldaVexViewState

internal class AddContactStateUpdate(private val contact: UserBaseItem) :
    (MeldaVexViewState) -> MeldaVexViewState {
    override fun invoke(state: MeldaVexViewState): MeldaVexViewState {
        // A contact already present keeps the list as it was, so pressing add twice still leaves a
        // single entry.
        val selectedUsers =
            if (state.selectedUsers.contains(contact)) {
                state.selectedUsers
            } else {
                state.selectedUsers + contact
            }
        return state.copy(
            selectedUsers = selectedUsers,
            suggestedMembers = state.suggestedMembers.map {
                AddContactMembershipMapper(selectedUsers).invoke(it)
            }
        )
    }
}
