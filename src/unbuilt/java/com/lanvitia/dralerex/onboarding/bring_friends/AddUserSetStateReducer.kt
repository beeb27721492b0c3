/*
 * Adds the clicked user to the selection before the add request returns, without adding
 * duplicates, and re-marks every suggested member's selected flag against the new selection.
 * AddUserResponseReducer reverses this if the request fails.
 */
package com.lanvitia.dralerex.onboarding.bring_friends

import androidx.paging.map
import app.evnebex.invite.EvneBexOnboardingBringFriendsViewState
import app.evnebex.invite.UserClicked

internal class AddUserSetStateReducer(
    private val action: UserClicked
) : Function1<EvneBexOnboardingBringFriendsViewState, EvneBexOnboardingBringFriendsViewState> {
    override fun invoke(state: EvneBexOnboardingBringFriendsViewState): EvneBexOnboardingBringFriendsViewState {
        val newContacts = if (state.selectedUsers.contains(action.user)) {
            state.selectedUsers
        } else {
            state.selectedUsers + action.user
        }
        return state.copy(
            selectedUsers = newContacts,
            suggestedMembers = state.suggestedMembers.map(AddUserFilterContacts(newContacts))
        )
    }
}
