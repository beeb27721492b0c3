package com.lanvitia.android.ui.profile

import app.di2.ProfileState2 as ProfileState

// Filters the user list of the captured state and applies it to the current state
class RemoveUserFilter(
    private val capturedState: ProfileState,
    private val userId: Int
) : (ProfileState) -> ProfileState {
    override fun invoke(state: ProfileState): ProfileState {
        // Changes made to users after capture are overwritten. A null list stays null.
        return state.copy(users = capturedState.users?.filter { it.id != userId })
    }
}
