/*
 * Loads every topic from a repo obtained through the user component, then keeps selectedTopics
 * updated from the event stream. Both jobs start in init: execute stores the loaded list in
 * topics, and the event subscription runs in viewModelScope, where loaded events add topics and
 * error events remove them.
 */
package com.lanvitia.android.ui.clubs.create.topics

import viewmodel.BaseViewModel
import app.client.android.core.toSelectedTopic
import factory.HiltMavericksViewModelFactory
import app.client.android.di.user.UserComponentEntryPoint
import app.client.android.session.component.UserComponentHandler
import app.client.android.ui.clubs.create.topics.ClubTopicsState
import app.client.topics.events.TopicsErrorEvent
import app.client.topics.events.TopicsLoadedEvent
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.data.repos.TopicRepo
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ClubTopicsViewModel(
    initialState: ClubTopicsState,
    userComponentHandler: UserComponentHandler
) : BaseViewModel<ClubTopicsState>(initialState) {
    companion object : MavericksViewModelFactory<ClubTopicsViewModel, ClubTopicsState> by HiltMavericksViewModelFactory(
        ClubTopicsViewModel::class.java
    )

    private val userComponentEntryPoint =
        EntryPoints.get(
            userComponentHandler,
            UserComponentEntryPoint::class.java
        )

    /**
     * Declared after userComponentEntryPoint because Kotlin initialises properties in declaration
     * order, so the entry point exists when this runs.
     */
    private val topicRepo: TopicRepo = userComponentEntryPoint.topicRepo()

    init {
        /**
         * The execute lambda's it() yields the result only when a value is held, otherwise null,
         * which then clears topics.
         */
        suspend { topicRepo.getAllTopics() }.execute { copy(topics = it()?.topics) }

        // Keep the selected topics in sync with topic events
        events.onEach { action ->
            when {
                action is TopicsLoadedEvent -> {
                    setState { copy(selectedTopics = selectedTopics + toSelectedTopic(action.topics)) }
                }
                action is TopicsErrorEvent -> {
                    // Error events subtract the same mapped topics from the current selection.
                    setState { copy(selectedTopics = selectedTopics - toSelectedTopic(action.topics)) }
                }
            }
        }.launchIn(viewModelScope)
    }
}
