/*
 * Follows the user named by the action's target id, tags the call with the EDGE_STORY source
 * location and the action's logging context, and returns the resulting following status.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.activity.ActivityViewModel
import com.lanvitia.android.data.models.local.user.SourceLocation
import following.FollowingStatus

private suspend fun ExploreViewModel.followSuspend(
    handleAction: ActivityViewModel.HandleAction
): FollowingStatus {
    // A null target id throws before any follow request is sent.
    val userId = handleAction.action.targetId ?: throw IllegalArgumentException("Required value was null.")
    return userRepo.followUser(
        userId = userId.toInt(),
        sourceLocation = SourceLocation.EDGE_STORY,
        loggingContext = handleAction.loggingContext
    )
}
