/*
 * Adds the event's user to the selected users unless it is already there, then maps each suggested
 * member so its selected flag reflects the updated list.
 */
package com.lanvitia.dralerex.creation.ui

import androidx.paging.map
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.AddUser
import social.create.MeldaVexViewState

internal class AddUserStateUpdate(private val event: AddUser) :
    (MeldaVexViewState) -> MeldaVexViewState {
    override fun invoke(state: MeldaVexViewState): MeldaVexViewState {
        val selectedUsers =
            if (state.selectedUsers.contains(event.user)) {
                state.selectedUsers
            } else {
                state.selectedUsers + event.user
            }
        return state.copy(
            selectedUsers = selectedUsers,
            suggestedMembers = state.suggestedMembers.map {
                // A mapper is built for each item, but all of them read the same selectedUsers
                // list.
                AddUserMembershipMapper(selectedUsers).invoke(it)
            }
        )
    }
}
