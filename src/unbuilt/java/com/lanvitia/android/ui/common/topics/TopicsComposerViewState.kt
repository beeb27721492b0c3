/*
 * Holds the topic picker's screen state, and each copy recomputes its derived fields from the
 * selection and the results.
 */
package com.lanvitia.android.ui.common.topics

import androidx.paging.PagingData
import androidx.paging.filter
import app.core.client.models.search.results.SearchResult
import app.core.client.models.topics.common.items.TopicItem
import com.airbnb.mvrx.MavericksState

data class TopicsComposerViewState(
    val searchResults: PagingData<SearchResult>? = null,
    val emptyStateTopics: PagingData<SearchResult> = PagingData.empty(),
    val selectedTopics: List<TopicItem> = listOf(),
    val filter: String? = null
) : MavericksState {

    /**
     * True for zero to two selected topics.
     */
    val canAddMore: Boolean = selectedTopics.size < 3

    private val selectedIds = selectedTopics.map { it.id }.toSet()

    /**
     * Uses emptyStateTopics while searchResults is null, and hides every result whose topic id is
     * already selected.
     */
    val resultsToDisplay = (searchResults ?: emptyStateTopics).filter { result ->
        !selectedIds.contains(result.topic.id)
    }
}
