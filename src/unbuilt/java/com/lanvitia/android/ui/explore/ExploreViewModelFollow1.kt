/*
 * Follows the payload's target user, tagged EDGE_STORY and passing the request's extras; a null
 * target id throws.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.activity.ActivityViewModel
import com.lanvitia.android.data.models.local.user.SourceLocation

internal suspend fun follow(viewModel: ExploreViewModel, request: ActivityViewModel.ActivityRequest) = viewModel.userRepo.follow(requireNotNull(request.payload.targetId).toInt(), SourceLocation.EDGE_STORY, extras = request.extras)
