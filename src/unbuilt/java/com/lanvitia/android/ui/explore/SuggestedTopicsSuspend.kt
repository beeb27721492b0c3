/*
 * Requests suggested topics for the EXPLORE source with a null third argument; LoadDataResult
 * stores the response's nextCursor in model.searchQuery.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.response.PagedAnnotatedTopicsResponse

class SuggestedTopicsSuspend(private val model: ExploreViewModel) {
    suspend operator fun invoke(): PagedAnnotatedTopicsResponse = model.topicRepo.getSuggestedTopics(SourceLocation.EXPLORE, 8, null)
}
