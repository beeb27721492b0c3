/*
 * Suspend block that follows or unfollows a user, based on the following status in the state
 * snapshot it was built with. It reports the repository's follow result or Unit.
 */
package com.lanvitia.android.ui.profile

import following.FollowingStatus
import app.action3.HalfProfileState2 as HalfProfileState

internal class ToggleFollowUserSuspend(
    private val state: HalfProfileState,
    private val viewModel: HalfProfileViewModel,
    private val userId: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        if (state.followingStatus == FollowingStatus.NOT_FOLLOWING) {
            // Suggested follows are requested before the follow call.
            viewModel.getSuggestedFollows()
            return viewModel.userRepo.follow(userId, state.source, state.loggingContext)
        } else {
            viewModel.userRepo.unfollow(userId)
            // These resets run only after unfollow returns without throwing, restoring the
            // notification type and collapsing the suggestions.
            viewModel.setState(SetFollowNotificationSometimes)
            viewModel.setState(ClearFollowSuggestionsExpanded)
        }
        return Unit
    }
}
