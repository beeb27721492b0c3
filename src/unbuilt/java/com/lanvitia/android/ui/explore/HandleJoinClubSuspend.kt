/*
 * Fetches the club named by the action's target id, passing the EDGE_STORY source location and the
 * logging context. It returns only the club part of the response, typed as Any.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.activity.ActivityViewModel
import com.lanvitia.android.data.models.local.user.SourceLocation

private suspend fun ExploreViewModel.handleJoinClubSuspend(
    handleAction: ActivityViewModel.HandleAction
): Any {
    // A null target id throws IllegalArgumentException before the fetch.
    val clubId = handleAction.action.targetId ?: throw IllegalArgumentException("Required value was null.")

    val clubWithAdmin = clubRepo.getClub(
        clubId.toInt(),
        loggingContext = handleAction.loggingContext,
        sourceLocation = SourceLocation.EDGE_STORY
    ).club

    return clubWithAdmin
}
