/*
 * Waves at the user behind an activity item by loading their profile and then passing it to
 * edgeStoryRepo.wave.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.activity.ActivityViewModel.ActivityRequest
import com.lanvitia.android.data.models.local.user.SourceLocation

private suspend fun ExploreViewModel.waveRequest(action: ActivityRequest) {
    // The profile fetch and the wave both use this same EDGE_STORY source.
    val sourceLocation = SourceLocation.EDGE_STORY
    val userId = requireNotNull(action.item.objectId).toInt()
    val profile = userRepo.getProfile(userId = userId, params = action.params, sourceLocation = sourceLocation)
    edgeStoryRepo.wave(profile.userProfile, sourceLocation)
}
