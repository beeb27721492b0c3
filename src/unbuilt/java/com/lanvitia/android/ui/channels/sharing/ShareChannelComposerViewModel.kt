/*
 * Runs a composer screen for sharing a channel with an optional message. Actions from the
 * inherited actions flow are handled in order in init, and each one either updates ComposerState
 * or sends a one-off event. On submit, the view model reads the latest state, calls the channel
 * repository, and turns the async result into the isSharing flag plus a success or error event. A
 * second collector copies the signed-in user into state each time it changes to a new non-null
 * value.
 */
package com.lanvitia.android.ui.channels.sharing

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.shared.auth.UserManager
import viewmodel.BaseViewModel
import com.lanvitia.app.core.viewmodel.ComposerAction
import com.lanvitia.app.core.viewmodel.ComposerEvent
import com.lanvitia.app.core.viewmodel.ShowError
import com.lanvitia.app.di.components.UserComponent
import factory.HiltMavericksViewModelFactory
import errors.ErrorMessageFactory
import com.lanvitia.app.features.channels.sharing.ComposerState
import com.lanvitia.app.session.user.UserComponentHandler
import com.lanvitia.app.session.user.get
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ShareChannelComposerViewModel(
    initialState: ComposerState,
    private val errorMessageFactory: ErrorMessageFactory,
    userManager: UserManager,
    userComponentHandler: UserComponentHandler
) : BaseViewModel<ComposerState>(initialState) {

    /**
     * Resolved once, at construction, from the user-scoped component, so every share goes through
     * this repository instance.
     */
    private val channelRepo =
        userComponentHandler.get<UserComponent>().getChannelRepo()

    companion object : MavericksViewModelFactory<ShareChannelComposerViewModel, ComposerState> by HiltMavericksViewModelFactory(
        ShareChannelComposerViewModel::class.java
    )

    init {
        actions.onEach { action ->
            when (action) {
                is CloseComposerClicked -> withState {
                    // Leaving with a typed message asks for confirmation first
                    if (it.message.isEmpty()) {
                        sendEvent(CloseComposer)
                    } else {
                        sendEvent(ConfirmDiscard)
                    }
                }
                is DismissComposer -> sendEvent(CloseComposer)
                is SubmitClicked -> {
                    suspend {
                        // awaitState returns state after pending setState calls, so a
                        // MessageUpdated sent just before submit is included in the shared
                        // message.
                        val state = awaitState()
                        channelRepo.shareChannel(
                            channelId = state.channel.id,
                            message = state.message.ifEmpty { null }
                        )
                    }.execute { result ->
                        when (result) {
                            is Success -> {
                                // isSharing is cleared on both success and failure, so the sharing
                                // indicator ends either way.
                                copy(isSharing = false).also { sendEvent(ShareSucceeded) }
                            }
                            is Fail -> {
                                copy(isSharing = false).also { sendEvent(ShowError(errorMessageFactory.create(result.error))) }
                            }
                            is Loading -> copy(isSharing = true)
                            else -> this
                        }
                    }
                }
                is MessageUpdated -> setState { copy(message = action.text) }
            }
        }.launchIn(viewModelScope)

        // filterNotNull skips signed-out nulls, and distinctUntilChanged skips repeats of the same
        // user, so state changes only when the user changes.
        userManager.currentUser.filterNotNull().distinctUntilChanged().onEach {
            setState { copy(self = it) }
        }.launchIn(viewModelScope)
    }

    data class MessageUpdated(val text: String) : ComposerAction

    object CloseComposerClicked : ComposerAction

    object DismissComposer : ComposerAction

    object SubmitClicked : ComposerAction

    /**
     * Events are one-off signals to the UI and are not kept in ComposerState.
     */
    object CloseComposer : ComposerEvent

    object ConfirmDiscard : ComposerEvent

    object ShareSucceeded : ComposerEvent
}
