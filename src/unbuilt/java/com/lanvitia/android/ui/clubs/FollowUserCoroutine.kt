/*
 * Flips whether the user follows userId and returns the status the repository reports afterwards.
 */
package com.lanvitia.android.ui.clubs

import com.lanvitia.android.data.models.local.user.SourceLocation
import following.FollowingStatus

internal suspend fun ClubViewModel.toggleFollowUser(userId: Int): FollowingStatus {
    // Any status other than Following leads to a follow.
    return if (userRepo.getFollowingStatus(userId) == FollowingStatus.Following) {
        userRepo.unfollowUser(userId,
                sourceLocation = SourceLocation.CLUB)
    } else userRepo.followUser(userId)
}
