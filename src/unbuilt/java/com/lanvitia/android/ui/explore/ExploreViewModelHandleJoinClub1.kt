/*
 * Fetches the payload's target club, tagged EDGE_STORY and passing the request's extras, and
 * returns the club field of the result; a null target id throws.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.activity.ActivityViewModel
import com.lanvitia.android.data.models.local.user.SourceLocation

internal suspend fun handleJoinClub(viewModel: ExploreViewModel, request: ActivityViewModel.ActivityRequest) = viewModel.clubRepo.getClub(
    requireNotNull(request.payload.targetId).toInt(),
    extras = request.extras,
    sourceLocation = SourceLocation.EDGE_STORY
).club
