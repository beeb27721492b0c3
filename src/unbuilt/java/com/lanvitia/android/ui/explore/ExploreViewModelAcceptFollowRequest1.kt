/*
 * Accepts a follow request for the payload's target id, converted to Int, passing the request's
 * extras; a null target id throws.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.activity.ActivityViewModel

internal suspend fun acceptFollowRequest(viewModel: ExploreViewModel, request: ActivityViewModel.ActivityRequest) {
    viewModel.userRepo.acceptFollowRequest(requireNotNull(request.payload.targetId).toInt(), extras = request.extras)
}
