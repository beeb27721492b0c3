/*
 * Drives a topic picker by turning user actions into state changes and search requests. One
 * coroutine reads the actions flow and reads the current state for each action. It then changes
 * the filter, toggles a topic in or out of the selection, starts a new search, or sends a
 * TopicsSelected event. A second coroutine collects the paged search results and writes each
 * snapshot into searchResults. Both collectors start before the initial empty query is dispatched.
 */
package com.lanvitia.android.ui.common.topics

import androidx.paging.cachedIn
import app.core.client.feature.topics.composer.CloseClicked
import app.core.client.feature.topics.composer.DoneClicked
import app.core.client.feature.topics.composer.QueryChanged
import app.core.client.feature.topics.composer.SearchSubmitted
import app.core.client.feature.topics.composer.TopicTapped
import app.core.client.feature.topics.composer.TopicsSelected
import factory.HiltMavericksViewModelFactory
import app.core.client.models.search.results.SearchResult
import viewmodel.BaseViewModel
import app.core.paging.search.SearchDataSource
import app.core.paging.search.SearchDataSourceFactory
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.data.models.remote.request.SearchV2Request
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TopicsComposerViewModel(
    initialState: TopicsComposerViewState,
    searchDataSourceFactory: SearchDataSourceFactory
) : BaseViewModel<TopicsComposerViewState>(initialState) {
    private val searchDataSource =
        SearchDataSource<SearchV2Request, SearchResult>(
            viewModelScope,
            searchDataSourceFactory.topicsSearchSource
        )

    init {
        actions.onEach {
            withState { state ->
                when (it) {
                    is QueryChanged -> {
                        // Repeating the same query causes no new search, but the first empty query
                        // still runs, because "" differs from the default null filter.
                        if (state.filter != it.query) {
                            searchDataSource.search(
                                SearchV2Request(query = it.query)
                            )
                            setState { copy(filter = it.query, selectedTopics = selectedTopics) }
                        }
                    }
                    is TopicTapped -> setState {
                        copy(
                            selectedTopics = if (selectedTopics.contains(it.topic)) {
                                selectedTopics - it.topic
                            } else {
                                selectedTopics + it.topic
                            }
                        )
                    }
                    is SearchSubmitted -> setState { copy(filter = it.query) }
                    is DoneClicked -> {
                        val x = state.selectedTopics
                        // With nothing selected, Done sends no event.
                        if (x.isNotEmpty()) {
                            sendEvent(TopicsSelected(x))
                        }
                    }
                    is CloseClicked -> setState { copy(filter = "") }
                }
            }
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            // cachedIn keeps the paging stream alive in viewModelScope, and collectLatest drops an
            // unfinished update once a newer snapshot arrives.
            searchDataSource.results.cachedIn(viewModelScope).collectLatest { result ->
                setState {
                    copy(searchResults = result)
                }
            }
        }

        // Start with the results for an empty query
        dispatch(QueryChanged(""))
    }

    /**
     * Delegates view model creation to the Hilt-backed factory for this class.
     */
    companion object TopicsComposerViewModelFactory : MavericksViewModelFactory<TopicsComposerViewModel, TopicsComposerViewState> by HiltMavericksViewModelFactory(TopicsComposerViewModel::class.java)
}
