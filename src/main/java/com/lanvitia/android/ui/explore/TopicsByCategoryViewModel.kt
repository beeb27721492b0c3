/*
 * Drives a screen that lists topics by category and lets the user search topics and follow or
 * unfollow them. Categorized topics and paged search results are collected from flows into state,
 * and the actions flow turns user events into state changes or repo calls. A change to searchQuery
 * in state feeds searchDataSource, whose paged output is written back as searchResults. Follow and
 * unfollow run as async repo calls that set the loading flag and emit an error event on failure.
 */
package com.lanvitia.android.ui.explore

import dagger.hilt.EntryPoints
import session.SessionComponent
import session.SessionComponentHandler
import app.errors.ErrorMessageProvider
import app.explore.TopicsByCategoryViewState
import app.feed.items2.TopicItem
import event.SearchQueryChanged as MemberAction
import factory.HiltMavericksViewModelFactory
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.data.models.local.topic.AnnotatedTopic
import com.lanvitia.android.data.models.remote.request.SearchV2Request
import com.lanvitia.android.data.repos.TopicRepo
import com.lanvitia.search.data.ResultsPager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import viewmodel.Action
import viewmodel.BaseViewModel
import viewmodel.ShowErrorEvent
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

class TopicsByCategoryViewModel(
    initialState: TopicsByCategoryViewState,
    private val errorMessageFactory: ErrorMessageProvider,
    sessionComponentHandler: SessionComponentHandler,
) : BaseViewModel<TopicsByCategoryViewState>(initialState) {
    /**
     * Property initializers run in declaration order, so this must come before topicRepo and
     * searchDataSource, which both read from it.
     */
    private val sessionComponent: SessionComponent =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)

    private val topicRepo: TopicRepo = sessionComponent.topicRepo()

    /**
     * The loader lambda receives the request passed to search() and queries the repo with its
     * query text.
     */
    private val searchDataSource: ResultsPager<SearchV2Request, TopicItem> =
        ResultsPager(viewModelScope) { topicRepo.searchTopics(it.query) }

    init {
        // Topics
        viewModelScope.launch {
            // cachedIn shares the paged data within viewModelScope, and collectLatest drops work
            // on an older PagingData once a newer one arrives.
            topicRepo.getTopicsByCategory().cachedIn(viewModelScope).collectLatest {
                setState { copy(topicCategories = it) }
            }
        }


        actions.onEach {
            when (it) {
                is FollowTopic -> followTopic(it.topic)
                is UnfollowTopic -> unFollowTopic(it.topicId)
                is MemberAction -> {
                    setState {
                        // A repeated query returns the same state, so the distinctUntilChanged
                        // search flow below gets no new value and the same search is not started
                        // again.
                        if (searchQuery != it.query) {
                            // Wipes the search results from the screen.
                            copy(searchQuery = it.query, searchResults = PagingData.empty())
                        } else {
                            this
                        }
                    }
                }
                is ToggleFollowTopicItem -> {
                    val topic = it.topic.topic
                    // The current isFollowing flag picks the call: a followed topic is unfollowed
                    // by id, and any other topic is followed.
                    if (topic.isFollowing) {
                        unFollowTopic(topic.id)
                    } else {
                        followTopic(topic)
                    }
                }
            }
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            searchDataSource.flow.cachedIn(viewModelScope).collectLatest {
                setState {
                    copy(
                        searchResults = it.map<TopicItem, app.feed.items2.FeedItem> { item -> item }
                    )
                }
            }
        }

        // Search query
        stateFlow.map {
            it.searchQuery
        }.distinctUntilChanged().onEach {
            // An empty query starts no search. If the query changed to empty, the action handler
            // has already set the results to PagingData.empty().
            if (it.isNotEmpty()) {
                searchDataSource.search(SearchV2Request(it))
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The reducer sets loading to true while the call is Loading and false once it succeeds. On
     * Fail it first sends a ShowErrorEvent with the provider's message and then sets loading to
     * false.
     */
    private fun followTopic(topic: AnnotatedTopic) {
        suspend {
           topicRepo.addUserTopic(
               topic.id,
               topic.loggingContext
           )
        }.execute(
            reducer = {
                if (it is Fail) {
                    sendEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
                    return@execute copy(loading = false)
                }
                copy(loading = it is Loading)
            }
        )
    }

    /**
     * The reducer follows the same loading and error rules as followTopic, but calls
     * removeUserTopic with only the id.
     */
    private fun unFollowTopic(topicId: Int) {
        suspend {
            topicRepo.removeUserTopic(topicId)
        }.execute(
            reducer = {
                if (it is Fail) {
                    sendEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
                    return@execute copy(loading = false)
                }
                copy(loading = it is Loading)
            }
        )
    }


    data class FollowTopic(val topic: AnnotatedTopic) : Action
    data class UnfollowTopic(val topicId: Int) : Action

    /**
     * Carries the feed item, and its topic is reached through topic.topic.
     */
    data class ToggleFollowTopicItem(val topic: TopicItem) : Action


    /**
     * Creation is delegated to HiltMavericksViewModelFactory for this class.
     */
    companion object :
        MavericksViewModelFactory<TopicsByCategoryViewModel, TopicsByCategoryViewState> by HiltMavericksViewModelFactory<TopicsByCategoryViewModel, TopicsByCategoryViewState>(
            TopicsByCategoryViewModel::class.java
        ) {
        @JvmField
        val INITIAL_INDEX: Int = 0
    }
}
