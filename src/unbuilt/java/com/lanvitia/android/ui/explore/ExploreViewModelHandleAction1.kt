/*
 * Completes the request's activity for the payload's item id; nothing happens if either the
 * activity id or the item id is null.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.activity.ActivityViewModel

internal suspend fun handleAction(viewModel: ExploreViewModel, request: ActivityViewModel.ActivityRequest) {
    request.activityId?.let {
        request.payload.itemId?.let { itemId ->
            viewModel.activityRepo.completeActivity(it, postId = itemId.toInt())
        }
    }
}
