/*
 * Follows or unfollows a user based on the follow status in the state passed in, running the
 * repository calls as one suspend block through the view model's execute. The decision uses that
 * snapshot, so a later status change does not redirect a call already started.
 */
package com.lanvitia.android.ui.profile

import following.FollowingStatus
import app.action3.HalfProfileState2 as HalfProfileState

internal class ToggleFollowUser(private val viewModel: HalfProfileViewModel, private val userId: Int) :
    (HalfProfileState) -> Unit {
    override fun invoke(state: HalfProfileState) {
        with(viewModel) {
            // The execute reducer returns the state unchanged for every Async value, so outcomes
            // show up only through the setState calls inside.
            suspend {
                // The suggested-follows reset and fetch are queued before followUser is awaited.
                if (state.followingStatus == FollowingStatus.NotFollowing) {
                    viewModel.setState(SuggestedFollowsReset)
                    viewModel.withState(SuggestedFollowsFetch(viewModel))

                    // Following returns straight away, without the state updates done after unfollowing
                    viewModel.userRepo.followUser(
                        userId,
                        state.source,
                        loggingContext = state.loggingContext
                    )
                } else {
                    // If unfollowUser throws, the two state updates below are skipped; on success
                    // they are applied in this order, update then reset.
                    viewModel.userRepo.unfollowUser(userId)
                    viewModel.setState(UnfollowedStateUpdate)
                    viewModel.setState(UnfollowedStateReset)
                }
            }.execute { this }
        }
    }
}
