/*
 * Turns the dialog's click actions into either a topic publish call or a dismiss event. It tracks
 * progress in PublishTopicsMigrationState.isLoading. Actions are collected in viewModelScope from
 * construction onwards. Publishing goes through Mavericks execute, which reduces each Async stage
 * into state and posts PublishSuccess or ErrorEvent for the fragment to handle. The companion lets
 * Mavericks create the view model through HiltMavericksViewModelFactory.
 */
package com.lanvitia.android.ui.profile

import viewmodel.BaseViewModel
import app.client.common.base.viewmodel.ErrorEvent
import factory.HiltMavericksViewModelFactory
import app.client.common.di.user.UserComponent
import app.client.common.errors.UserFacingErrorMessageFactory
import app.client.common.features.profile.DismissEvent
import app.client.common.features.profile.HideClickedEvent
import app.client.common.features.profile.PublishClickedEvent
import app.client.common.features.profile.PublishSuccess
import app.client.common.features.profile.PublishTopicsMigrationState
import app.client.common.user.component.UserComponentHandler
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PublishTopicsMigrationViewModel(
    initialState: PublishTopicsMigrationState,
    val errorMessageFactory: UserFacingErrorMessageFactory,
    userComponentHandler: UserComponentHandler
) : BaseViewModel<PublishTopicsMigrationState>(
    initialState
) {

    /**
     * The user component is resolved once, at construction. topicRepo is taken from it once, and
     * every publish reuses that same repository.
     */
    private val userComponent: UserComponent = m1.j.g.a.V0(userComponentHandler, UserComponent::class.java)
    private val topicRepo = userComponent.topicRepo()

    init {
        actions
            .onEach { action ->
                when (action) {
                    PublishClickedEvent -> onPublishUserTopicsClicked()
                    // Hiding does no work here. It only posts DismissEvent, which the dialog turns
                    // into a false result.
                    HideClickedEvent -> {
                        postEvent(DismissEvent)
                    }
                }
            }.launchIn(viewModelScope)
    }

    private fun onPublishUserTopicsClicked() {
        // execute runs the suspend call and calls this reducer for each stage: Loading first, then
        // Success or Fail. Whatever state the reducer returns replaces the current state.
        suspend { topicRepo.publishUserTopics() }.execute {
            when {
                it is Loading -> copy(isLoading = true)
                // isLoading stays true on success, so the buttons remain disabled while the dialog
                // dismisses itself in response to PublishSuccess.
                it is Success -> {
                    postEvent(PublishSuccess)
                    this
                }
                // The error becomes a message the user can read, and isLoading is reset. This
                // enables both buttons again so the user can retry or hide.
                it is Fail -> {
                    postEvent(ErrorEvent(errorMessageFactory.getMessage(it.error)))
                    copy(isLoading = false)
                }
                else -> this
            }
        }
    }

    companion object : MavericksViewModelFactory<PublishTopicsMigrationViewModel, PublishTopicsMigrationState> by HiltMavericksViewModelFactory<PublishTopicsMigrationViewModel, PublishTopicsMigrationState>(
        PublishTopicsMigrationViewModel::class.java
    )
}
