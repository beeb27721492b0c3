/*
 * Holds the state of a topic-picking screen. On creation it fetches every topic, then the user's
 * profile, and only then stores both the full list and the set of topic ids the user has picked.
 * Add and remove actions that arrive on the events stream call the topic repository, and they
 * change the selected set only when that call succeeds. Any failure while loading sends a
 * ListError effect and leaves the state as it was.
 */
package com.lanvitia.android.ui.common.topics

import viewmodel.BaseViewModel
import app.main.core.data.models.local.topics.TopicItem
import app.main.core.di.entrypoints.UserComponentEntryPoint
import factory.HiltMavericksViewModelFactory
import app.main.core.ui.common.topics.AddTopicAction
import app.main.core.ui.common.topics.RemoveTopicAction
import app.main.core.ui.common.topics.TopicsState
import app.main.core.ui.errors.ListError
import app.main.core.user.UserComponent
import app.main.core.user.handler.UserComponentHandler
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.topic.ParentTopic
import com.lanvitia.android.shared.Flag
import com.lanvitia.android.shared.auth.UserManager
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TopicsViewModel(
    initialState: TopicsState,
    private var userManager: UserManager,
    userComponentHandler: UserComponentHandler
) : BaseViewModel<TopicsState>(initialState) {
    /**
     * The repositories and feature flags are looked up through the handler's entry points when the
     * view model is built.
     */
    private val userComponentEntryPoint =
        EntryPoints.get(userComponentHandler, UserComponentEntryPoint::class.java)
    private val userRepo = userComponentEntryPoint.userRepo()
    private val topicRepo = userComponentEntryPoint.topicRepo()
    private val featureFlags = EntryPoints.get(userComponentHandler, UserComponent::class.java).featureFlags()

    companion object : MavericksViewModelFactory<TopicsViewModel, TopicsState> by HiltMavericksViewModelFactory<TopicsViewModel, TopicsState>(
        TopicsViewModel::class.java
    )

    init {
        loadAllTopics()

        // Each AddTopicAction or RemoveTopicAction is handled as it arrives, for as long as
        // viewModelScope lives, and other actions are ignored.
        events
            .onEach { action ->
                when (action) {
                    is AddTopicAction -> addUserTopic(action.topic)
                    is RemoveTopicAction -> removeUserTopic(action.topic)
                }
            }.launchIn(viewModelScope)
    }

    private fun addUserTopic(topic: TopicItem) {
        suspend { topicRepo.addUserTopic(topic.id, featureFlags.isEnabled(Flag.EnableTopicsV2)) }
            .execute { if (it is Success) copy(selectedTopics = selectedTopics + topic.id) else this }
    }

    private fun removeUserTopic(topic: TopicItem) {
        suspend { topicRepo.removeUserTopic(topic.id) }
            .execute { if (it is Success) copy(selectedTopics = selectedTopics - topic.id) else this }
    }

    private fun loadAllTopics() {
        suspend { topicRepo.getAllTopics() }
            .execute {
                when (it) {
                    // Make sure we get our selected topics once we have all topics
                    is Success -> loadSelectedTopics(it().topics)
                    is Fail -> sendEffect(ListError)
                }
                // Returning this means this reducer never changes state. The list is stored only
                // by loadSelectedTopics, so it keeps its initial value if the profile call fails.
                this
            }
    }

    private fun loadSelectedTopics(allTopics: List<ParentTopic>) {
        suspend { userRepo.getProfile(userManager.id) }
            .execute {
                when (it) {
                    is Success -> setState {
                        // A null topic list gives an empty set, and repeated ids collapse, so ids
                        // 3, 5, 3 give {3, 5}.
                        val selectedTopics = it().user.topics?.map { topic -> topic.id }?.toSet()
                        copy(allTopics = allTopics, selectedTopics = selectedTopics.orEmpty())
                    }
                    is Fail -> sendEffect(ListError)
                }
                this
            }
    }
}
