/*
 * Keeps a topic picker's state in step with user actions and a paged search. Actions from the
 * actions flow are handled against the current state. A changed filter starts a new search and is
 * stored. Select or remove actions add or drop a topic in the selected list. A separate coroutine
 * copies each paging stream from the pager into searchResults.
 */
package com.lanvitia.topics.ui

import actions.RemoveTopic
import actions.SelectTopic
import actions.SetFilter
import androidx.paging.cachedIn
import viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.data.models.remote.request.SearchV2Request
import com.lanvitia.search.data.ResultsPager
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import searchsource.SearchResultsFactory
import app.feed.items2.TopicItem

class TopicsComposerViewModel(
    initialState: TopicsComposerViewState,
    searchDataSourceFactory: SearchResultsFactory
) : BaseViewModel<TopicsComposerViewState>(initialState) {

    private val searchDataSource: ResultsPager<SearchV2Request, TopicItem> = searchDataSourceFactory.create(viewModelScope)

    init {
        actions.onEach {
            withState { s ->
                when (it) {
                    is SetFilter -> {
                        // Only search again when the filter actually changed
                        if (s.filter != it.value) {
                            searchDataSource.search(SearchV2Request(it.value))
                            setState { copy(filter = it.value) }
                        }
                    }
                    is SelectTopic -> setState { copy(selectedTopics = selectedTopics.plus(it.item)) }
                    is RemoveTopic -> setState { copy(selectedTopics = selectedTopics.minus(it.item)) }
                }
            }
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            // cachedIn keeps loaded pages shared within viewModelScope, and collectLatest abandons
            // handling of an older stream when a newer one arrives.
            searchDataSource.flow.cachedIn(viewModelScope).collectLatest {
                setState { copy(searchResults = it) }
            }
        }
        // Because filter defaults to null, the empty string counts as a change and starts an
        // unfiltered first search.
        processAction(SetFilter(""))
    }

    companion object : MavericksViewModelFactory<TopicsComposerViewModel, TopicsComposerViewState> by HiltMavericksViewModelFactory<TopicsComposerViewModel, TopicsComposerViewState>(
        TopicsComposerViewModel::class.java
    )
}
