/*
 * Backs the onboarding topic picker by loading every parent topic and then the current user's
 * profile, publishing both to state together only when both calls succeed. A failed load in either
 * step sends LoadFailed as an effect and leaves state unchanged. Add and remove actions arriving
 * on the actions flow call the topic repo and adjust the set of selected topic ids. Separately, if
 * READ_CONTACTS is already granted when the view model is created, state receives a navigation
 * destination straight away.
 */
package com.lanvitia.android.ui.onboarding

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import factory.HiltMavericksViewModelFactory
import app.core.android.features.onboarding.AddUserTopic
import app.core.android.features.onboarding.CollectTopicsState
import app.core.android.features.onboarding.LoadFailed
import app.core.android.features.onboarding.RemoveUserTopic
import viewmodel.BaseViewModel
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.R
import com.lanvitia.android.data.models.local.ParentTopic
import com.lanvitia.android.data.models.local.Topic
import com.lanvitia.android.data.repos.TopicRepo
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.auth.UserManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CollectTopicsViewModel(
    initialState: CollectTopicsState,
    private val topicRepo: TopicRepo,
    private val userRepo: UserRepo,
    private var userManager: UserManager,
    private val applicationContext: Context
) :
    BaseViewModel<CollectTopicsState>(initialState) {
    init {
        loadAllTopics()

        // The collection lives in viewModelScope, so actions stop being handled once the view
        // model is cleared.
        actions.onEach {
            when (it) {
                is AddUserTopic -> addUserTopic(
                    it.topic
                )
                is RemoveUserTopic -> removeUserTopic(
                    it.topic
                )
            }
        }.launchIn(viewModelScope)

        val permission = ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.READ_CONTACTS)
        val hasPermission = permission == PackageManager.PERMISSION_GRANTED

        // The destination is built even when unused; it only reaches state if permission is held.
        val destination = ActionOnlyNavDirections(R.id.action_collectTopicsFragment_to_followSuggestionsFragment)

        // With contacts access already granted, continue straight to follow suggestions
        if (hasPermission) {
            // This runs right after the loads start, so navigation can be set before any topics
            // arrive.
            setState {
                copy(navigation = destination)
            }
        }
    }

    private fun loadAllTopics() {
        suspend { topicRepo.getAllTopics() }.execute { response ->
            if (response is Success) {
                loadSelectedTopics(response().topics)
            } else if (response is Fail) {
                sendEffect(LoadFailed)
            }
            // The reducer returns state as is for every result, Loading included; results reach
            // state through loadSelectedTopics or an effect instead.
            this
        }
    }

    private fun loadSelectedTopics(allTopics: List<ParentTopic>) {
        // The profile is fetched only after topics succeed, so allTopics and selectedTopicIds are
        // always set in one copy; a null topic list on the user becomes an empty set.
        suspend { userRepo.getProfile(userManager.currentUserId()) }.execute { user ->
            if (user is Success) {
                setState {
                    copy(
                        allTopics = allTopics,
                        selectedTopicIds = user().user.topics?.map { it.id }?.toSet() ?: emptySet()
                    )
                }
            } else if (user is Fail) {
                sendEffect(LoadFailed)
            }
            this
        }
    }

    private fun addUserTopic(topic: Topic) {
        // Set addition makes adding an already selected id a no-op.
        suspend { topicRepo.addTopic(topic) }.execute { copy(selectedTopicIds = selectedTopicIds + topic.id) }
    }

    private fun removeUserTopic(topic: Topic) {
        // Removing an id that is not selected leaves the set unchanged.
        suspend { topicRepo.removeTopic(topic) }.execute { copy(selectedTopicIds = selectedTopicIds - topic.id) }
    }

    companion object : MavericksViewModelFactory<CollectTopicsViewModel, CollectTopicsState> by HiltMavericksViewModelFactory<CollectTopicsViewModel, CollectTopicsState>(CollectTopicsViewModel::class.java)
}
