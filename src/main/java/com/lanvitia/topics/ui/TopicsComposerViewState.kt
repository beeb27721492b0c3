/*
 * Holds the picker's screen state and derives from it whether more topics may be selected (fewer
 * than three chosen) and which results to show.
 */
package com.lanvitia.topics.ui

import androidx.paging.PagingData
import androidx.paging.filter
import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.topic.Topic
import app.feed.items2.TopicItem

data class TopicsComposerViewState(
    val searchResults: PagingData<TopicItem>? = null,
    val emptyStateTopics: PagingData<TopicItem> = PagingData.empty(),
    val selectedTopics: List<Topic> = listOf(),
    val filter: String? = null
) : MavericksState {
    constructor(args: TopicsComposerArgs) : this(
        selectedTopics = args.preselectedTopics
    )

    val canSelectMore = selectedTopics.size < 3

    val selectedTopicIds = selectedTopics.map { it.id }.toSet()

    /**
     * Falls back to emptyStateTopics when no search has produced results, and hides topics already
     * selected, matched by id.
     */
    val resultsToDisplay = (searchResults ?: emptyStateTopics).filter {
        !selectedTopicIds.contains(it.topic.id)
    }
}
