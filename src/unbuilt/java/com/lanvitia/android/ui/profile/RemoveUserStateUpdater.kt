/*
 * Puts one user into a loading state and then asks the user repository to ignore that user as a
 * suggested follow.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

private class RemoveUserStateUpdater(
    private val viewModel: HalfProfileViewModel,
    private val userId: Int,
    private val params: Map<String, Any>
) :
    (HalfProfileState) -> Unit {
    override fun invoke(state: HalfProfileState) {
        // The loading state is set before the request starts, so the user shows as loading while
        // the call runs.
        viewModel.setState { removeUserLoadingState(state, userId) }
        // The result reducer returns the state unchanged, so success and failure leave the state
        // as it is.
        viewModel.execute(
            { viewModel.userRepo.ignoreSuggestedFollow(userId, params) },
            { this })
    }
}
