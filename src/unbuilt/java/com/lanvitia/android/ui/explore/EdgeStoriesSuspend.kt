/*
 * Fetches the explore screen's edge-story activities; LoadDataResult reads them at index 4.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.android.data.models.remote.response.PaginatedActivityResponse

class EdgeStoriesSuspend(private val model: ExploreViewModel) {
    suspend operator fun invoke(): PaginatedActivityResponse = model.activityRepo.getEdgeStories()
}
