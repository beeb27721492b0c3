package com.lanvitia.android.ui.profile

import following.FollowingStatus
import app.di2.ProfileState2
import util.Parcelables

/**
 * The user repo requests for following or unfollowing a user.
 */
class ToggleFollowUserRequest(
  private val state: ProfileState2,
  private val viewModel: ProfileViewModel,
  private val userId: Int
) : suspend () -> Any? {
  override suspend fun invoke(): Any? {
    val isFollowing =
      state.followingStatus != FollowingStatus.NotFollowing
    // Any status other than NotFollowing counts as following, so this call unfollows.
    if (isFollowing) {
      viewModel.userRepo.unfollowUser(userId)
      // Set the follow notification type back to sometimes.
      viewModel.setState(FollowNotificationSometimes)

      // Runs after the unfollow call returns; if that call throws, neither state update happens.
      viewModel.setState(FollowNotificationCleared)
      return Unit
    } else {
      // Refresh the suggested follows
      viewModel.setState(ClearSuggestedFollows)
      // Suggestions are cleared first so stale entries are not shown while the reload runs.
      viewModel.withState {
        viewModel.loadSuggestedFollows()
      }
      // The follow response is returned as the result, while unfollowing returns Unit.
      return viewModel.userRepo.followUser(
        userId,
        state.sourceLocation,
        Parcelables.followSourceParams(state.extras, state.sourceLocation)
      )
    }
  }
}
