package com.lanvitia.android.ui.profile

import app.action3.ProfileState

class RemoveUserAction(
    private val viewModel: ProfileViewModel,
    private val userId: Int
) : (ProfileState) -> Unit {
    /**
     * Captures the current state so that RemoveUserFilter filters its users list.
     */
    override fun invoke(state: ProfileState) = viewModel.setState(RemoveUserFilter(state, userId))
}
