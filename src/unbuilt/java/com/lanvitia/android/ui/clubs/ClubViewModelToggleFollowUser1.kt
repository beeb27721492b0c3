package com.lanvitia.android.ui.clubs

import com.lanvitia.android.data.models.local.user.SourceLocation
import following.FollowingStatus

/**
 * Follows the user while the status is still the default one, else unfollows them.
 */
internal suspend fun toggleFollowUser(viewModel: ClubViewModel, userId: Int): FollowingStatus {
  // Any non-default status counts as followed and leads to unfollowing; the status the repo
  // returns is passed back.
  val followingStatus = viewModel.userRepo.getFollowingStatus(userId)
  return if (followingStatus == FollowingStatus.NotFollowing) {
    viewModel.userRepo.followUser(
      userId,
      SourceLocation.CLUB
    )
  } else {
    viewModel.userRepo.unfollowUser(userId)
  }
}
