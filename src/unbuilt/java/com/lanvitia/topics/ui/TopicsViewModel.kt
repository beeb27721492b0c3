/*
 * Loads every topic, then the current user's profile, and stores the topics in TopicsState with
 * the ids the profile already follows marked as selected. Repositories and feature flags come from
 * Hilt entry points on the user component handler. After that, SelectTopic and DeselectTopic
 * events call the topic repository and update the selected id set. Load failures are sent as
 * ErrorMessage effects instead of being stored in state.
 */
package com.lanvitia.topics.ui

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.shared.Flag
import com.lanvitia.android.shared.auth.UserManager
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import lib.app.android.component.FeatureFlagsEntryPoint
import lib.app.android.component.handler.UserComponentHandler
import lib.app.android.di.entrypoint.UserComponentEntryPoint
import factory.HiltMavericksViewModelFactory
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import lib.app.topics.model.DeselectTopic
import lib.app.topics.model.SelectTopic
import lib.app.topics.model.TopicsState

class TopicsViewModel(
    initialState: TopicsState,
    userManager: UserManager,
    userComponentHandler: UserComponentHandler
) : BaseViewModel<TopicsState>(initialState) {

    var userManager = userManager
    /**
     * Properties initialize in declaration order before the init block, so both repositories and
     * the flags exist when loading starts.
     */
    private val userComponentEntryPoint: UserComponentEntryPoint =
        EntryPoints.get(userComponentHandler, UserComponentEntryPoint::class.java)
    private val userRepo = userComponentEntryPoint.userRepo()
    private val topicRepo = userComponentEntryPoint.topicRepo()
    private val featureFlags =
        EntryPoints.get(userComponentHandler, FeatureFlagsEntryPoint::class.java).featureFlags()

    init {
        suspend {
            topicRepo.getAllTopics()
        }.execute {
            if (it is Success) {
                // Once all topics are loaded, fetch the user's profile to mark the selected ones
                val topics = it().topics
                suspend {
                    // The profile fetch starts only inside the topics Success branch, so state is
                    // written once with both the topics and their selection.
                    userRepo.getProfile(this@TopicsViewModel.userManager.userId)
                }.execute { t ->
                    if (t is Success) {
                        setState {
                            // A profile with null topics gives an empty selection, while profile
                            // topics with ids 3 and 7 give {3, 7}.
                            val prevIds = t().user.topics?.map { topic -> topic.id }?.toSet()
                            copy(topics = topics, selectedTopicIds = prevIds ?: setOf())
                        }
                    }
                    if (t is Fail) sendEffect(ErrorMessage(t.error.message))
                    this
                }
            }
            if (it is Fail) sendEffect(ErrorMessage(it.error.message))

            // Both reducers return the receiver, so loading and failure results leave state
            // unchanged.
            this
        }

        events.onEach { event ->
            when (event) {
                is SelectTopic -> {
                    val topic = event.topic
                    suspend {
                        // The EnableTopicsV2 flag is read on each selection, not cached.
                        topicRepo.addTopic(
                            topicId = topic.id,
                            areTopicsV2Enabled = featureFlags.isEnabled(Flag.EnableTopicsV2)
                        )
                    }.execute {
                        // The reducer runs for each async state of the call, and adding to a set
                        // makes those repeats harmless.
                        val ids = selectedTopicIds.toMutableSet()
                        ids.add(topic.id)
                        copy(selectedTopicIds = ids)
                    }
                }
                is DeselectTopic -> {
                    val topic = event.topic
                    suspend {
                        topicRepo.removeTopic(topicId = topic.id)
                    }.execute {
                        // Removing an id that is not present leaves the set unchanged.
                        val ids = selectedTopicIds.toMutableSet()
                        ids.remove(topic.id)
                        copy(selectedTopicIds = ids)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Lets Mavericks create this view model with its injected dependencies through the Hilt
     * factory.
     */
    companion object :
        MavericksViewModelFactory<TopicsViewModel, TopicsState> by HiltMavericksViewModelFactory<TopicsViewModel, TopicsState>(
            TopicsViewModel::class.java
        )
}
