/*
 * Accepts a follow request for the user whose id is the action's target, converted with toInt().
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.activity.ActivityViewModel

private suspend fun ExploreViewModel.acceptFollowRequestSuspend(
    handleAction: ActivityViewModel.HandleAction
) {
    // A null target id throws IllegalArgumentException before the repository is called.
    val eventId = handleAction.action.targetId ?: throw IllegalArgumentException("Required value was null.")

    userRepo.acceptFollowRequest(userId = eventId.toInt(), loggingContext = handleAction.loggingContext)
}
