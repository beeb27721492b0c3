/*
 * Action given the current state that launches the follow toggle as an async job. The state
 * snapshot is handed to the suspend block.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

internal class ToggleFollowUserAction(
    private val viewModel: HalfProfileViewModel,
    private val userId: Int
) : (HalfProfileState) -> Unit {
    override fun invoke(state: HalfProfileState) {
        viewModel.execute(
            block = ToggleFollowUserSuspend(state, viewModel, userId),
            reducer = ToggleFollowUserResponse
        )
    }
}
