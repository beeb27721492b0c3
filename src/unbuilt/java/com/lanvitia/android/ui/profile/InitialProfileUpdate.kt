/*
 * Reducer that records the signed-in user's id and whether the profile's user, taken from the
 * captured state, is that user.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

internal class InitialProfileUpdate(
    private val state: HalfProfileState,
    private val viewModel: HalfProfileViewModel
) : (HalfProfileState) -> HalfProfileState {
    override fun invoke(hpState: HalfProfileState): HalfProfileState {
        return hpState.run {
            val userId = state.user.id
            val selfId = viewModel.userManager.currentUserId
            copy(
                selfId = viewModel.userManager.currentUserId,
                isCurrentUser = (selfId != null) && (userId == selfId)
            )
        }
    }
}
