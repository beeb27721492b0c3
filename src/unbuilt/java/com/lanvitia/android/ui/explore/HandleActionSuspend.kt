/*
 * Forwards an activity action to the activity repository, converting its type with toInt(). When
 * the activity id or the action type is null, nothing is sent and no error is raised.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.activity.ActivityViewModel

private suspend fun ExploreViewModel.handleActionSuspend(handleAction: ActivityViewModel.HandleAction) {
    val activityId = handleAction.activityId
    val actionType = handleAction.action.actionType
    if (activityId != null && actionType != null) {
        activityRepo.handleActivityAction(
            activityId = activityId,
            actionType = actionType.toInt()
        )
    }
}
