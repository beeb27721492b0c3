/*
 * Follows or unfollows a user through the user repo, tagged with the explore source, then logs the
 * matching trail event with the user's logging extras.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.local.user.UserInList

internal suspend fun toggleFollowUser(
    viewModel: ExploreViewModel,
    unfollow: Boolean,
    user: UserInList
) {
    if(unfollow) {
        viewModel.userRepo.unfollowUser(user.id)
        // Recording waits for the suspending repo call, so an exception thrown there skips the
        // trail event.
        viewModel.trailRecorder.recordUnfollow(SourceLocation.EXPLORE, user.loggingExtras)
    } else {
        viewModel.userRepo.followUser(user.id, SourceLocation.EXPLORE, user.loggingExtras)
        viewModel.trailRecorder.recordFollow(SourceLocation.EXPLORE, user.loggingExtras)
    }
}
