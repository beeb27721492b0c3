/*
 * Runs a composer screen that shares a channel with an optional message. Actions from the actions
 * flow are collected in the init block and do one of three things: update the draft message, emit
 * banner events to close the screen or confirm a discard, or call the channel repository to share.
 * The share runs through Mavericks execute, which sets and clears isLoading. On success it emits
 * ShareCompleted and logs an analytics event, and on failure it emits an error message. A second
 * collector copies the user manager's non-null users into the state and skips consecutive equal
 * values.
 */
package com.lanvitia.rooms.sharing

import app.action2.BaseChannelViewModel
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.repos.ChannelRepo
import com.lanvitia.android.shared.auth.UserManager
import session.SessionComponent
import errors.ErrorMessageFactory
import kotlinx.coroutines.flow.distinctUntilChanged as asUpdateFlow
import factory.hiltMavericksViewModelFactory
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.EntryPoints
import app.replay.ReplayChannelState as ReplayControlState
import session.SessionComponentHandler
import rooms.sharing.ShareChannelComposerViewState as ShareChannelComposerState
import viewmodel.Action
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import viewmodel.BannerEvent as Event2
import util.channelViewModelOf as currentViewModel

class ShareChannelComposerViewModel(
    initialState: ShareChannelComposerState,
    private val errorMessageFactory: ErrorMessageFactory,
    private val actionTrailRecorder: ActionTrailRecorder,
    private val sessionComponentHandler: SessionComponentHandler,
    userManager: UserManager,
) : BaseViewModel<ShareChannelComposerState>(initialState) {
    /**
     * Resolved once at construction from the session component, so every share uses the repository
     * of the session current when this view model was built.
     */
    private val channelRepo: ChannelRepo =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).channelRepo()

    sealed class Action : viewmodel.Action {
        data class MessageUpdated(val text: String) : Action()
        object CloseComposerClicked : Action()
        object BackPressed : Action()
        object SubmitClicked : Action()
    }

    sealed class BannerEvent : Event2 {
        object Dismiss : BannerEvent()
        object ShowDiscardConfirmation : BannerEvent()
        object ShareCompleted : BannerEvent()
    }

    /**
     * Hilt builds instances through this companion, so the constructor's dependencies come from
     * injection rather than from callers.
     */
    companion object : MavericksViewModelFactory<ShareChannelComposerViewModel, ShareChannelComposerState> by hiltMavericksViewModelFactory()

    init {
        actions.onEach {
            when (it) {
                is Action.MessageUpdated -> {
                    setState { copy(message = it.text) }
                }
                // An empty message dismisses at once, while any text, even only spaces, first
                // emits ShowDiscardConfirmation.
                Action.CloseComposerClicked -> {
                    withState { state ->
                        if (state.message.isEmpty()) {
                            sendEvent(ShareChannelComposerViewModel.BannerEvent.Dismiss)
                        } else {
                            sendEvent(ShareChannelComposerViewModel.BannerEvent.ShowDiscardConfirmation)
                        }
                    }
                }
                // Unlike the close button, back dismisses without checking the message.
                Action.BackPressed -> {
                    sendEvent(BannerEvent.Dismiss)
                }
                Action.SubmitClicked -> {
                    // awaitState reads the latest state when the block runs, so the last
                    // MessageUpdated before submit is what gets sent, and an empty message is
                    // passed as null rather than "".
                    suspend {
                        val state = awaitState()
                        channelRepo.shareChannel(
                            channelId = state.channel.channelId,
                            text = state.message.takeIf { it.isNotEmpty() }
                        )
                    }.execute { asyncResponse ->
                        when (asyncResponse) {
                            is Loading -> {
                                // Only the Success and Fail branches clear this flag.
                                copy(isLoading = true)
                            }
                            is Success -> {
                                sendEvent(BannerEvent.ShareCompleted)
                                // Inside the reducer these fields come from the state at
                                // completion, so an empty message gives has_message false.
                                val channelId = channel.channelId
                                val hasMessage = message.isNotEmpty()
                                // False when there is no current view model or when its state is
                                // not a ReplayControlState.
                                val isReplay =
                                    currentViewModel(EntryPoints.get(sessionComponentHandler, SessionComponent::class.java))?.let { viewModel ->
                                        withState(viewModel) { it is ReplayControlState }
                                    } == true
                                // Logged only on success, so a failed share records no reshare
                                // event.
                                actionTrailRecorder.analytics.logEvent(
                                    "native_reshare_completed",
                                    mapOf(
                                        "has_message" to hasMessage,
                                        "channel" to channelId,
                                        "is_replay" to isReplay
                                    )
                                )
                                copy(isLoading = false)
                            }
                            is Fail -> {
                                // Only isLoading changes here, so the typed message survives a
                                // failure and the user can submit again.
                                sendEvent(ErrorMessage(errorMessageFactory.createErrorMessage(asyncResponse.error)))
                                copy(isLoading = false)
                            }
                            else -> {
                                // Covers Uninitialized, which leaves the state as it is.
                                this
                            }
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)
        /**
         * The flow is filtered before the equality check, so a null user never reaches the state
         * and the last non-null user stays there.
         */
        userManager.userFlow.filterNotNull().asUpdateFlow().onEach {
            setState { copy(user = it) }
        }.launchIn(viewModelScope)
    }
}
