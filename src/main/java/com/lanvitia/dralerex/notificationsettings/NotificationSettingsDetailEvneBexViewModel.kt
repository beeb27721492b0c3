/*
 * Turns notification toggle actions for one evneBex into repository writes, and reports each
 * outcome as a one-shot success or error effect. It also mirrors the repo's live evneBex into
 * state. The actions stream routes each action by type to one of five update methods. Each method
 * reads the id from the current state, calls the matching repo update inside execute, and maps the
 * result to an effect. Only the observer changes state, because each update reducer returns the
 * state unchanged. So a toggle shows the observed evneBex value, not the value that was written.
 */
package com.lanvitia.dralerex.notificationsettings

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import dagger.hilt.EntryPoints
import app.errors.ErrorMessageProvider
import factory.MavericksFactoryDelegate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import evnebex.notifications.NotificationSettingsDetailEvneBexState
import evnebex.notifications.ShowUpdateHouseUpdatesError
import evnebex.notifications.ShowUpdateHouseUpdatesSuccess
import evnebex.notifications.ShowUpdateMessagesError
import evnebex.notifications.ShowUpdateMessagesSuccess
import evnebex.notifications.ShowUpdatePersonalizedError
import evnebex.notifications.ShowUpdatePersonalizedSuccess
import evnebex.notifications.ShowUpdateRoomsAndWavesError
import evnebex.notifications.ShowUpdateRoomsAndWavesSuccess
import evnebex.notifications.UpdateEnableHouseUpdates
import evnebex.notifications.UpdateEnableLoungeUpdates
import evnebex.notifications.ShowUpdateLoungeUpdatesError
import evnebex.notifications.ShowUpdateLoungeUpdatesSuccess
import evnebex.notifications.UpdateEnableMessages
import evnebex.notifications.UpdateEnablePersonalized
import evnebex.notifications.UpdateEnableRoomsAndWaves
import session.SessionComponentHandler
import session.SessionComponent as EvneDorComponent
import viewmodel.BaseViewModel

/**
 * Each setting follows the same pattern: write through the repo, then emit a matching
 * success or error effect.
 */
class NotificationSettingsDetailEvneBexViewModel(
    initialState: NotificationSettingsDetailEvneBexState,
    private val errorMessageFactory: ErrorMessageProvider,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<NotificationSettingsDetailEvneBexState>(initialState) {
    /**
     * Even though this is lazy, the observer in init uses it, so it is resolved during
     * construction. The session component must therefore be reachable through
     * sessionComponentHandler before this view model is created, or construction fails.
     */
    private val evneDorRepo: EvneDorRepo by lazy {
        EntryPoints.get(sessionComponentHandler, EvneDorComponent::class.java).evneDorRepo()
    }

    init {
        // Collected in viewModelScope, so actions stop being handled when the view model is
        // cleared.
        actions.onEach {
            // Action types not listed here fall through and are ignored, because this when is a
            // statement and needs no else branch.
            when (it) {
                is UpdateEnableMessages -> updateNotificationEnableMessages(it.enable)
                is UpdateEnableRoomsAndWaves -> updateNotificationEnableRoomsAndWaves(it.enable)
                is UpdateEnableHouseUpdates -> updateNotificationEnableHouseUpdates(it.enable)
                is UpdateEnableLoungeUpdates -> updateNotificationEnableLoungeUpdates(it.enable)
                is UpdateEnablePersonalized -> updateNotificationEnablePersonalized(it.enable)
            }
        }.launchIn(viewModelScope)

        // Every emission replaces evneBex in state, so later changes from the repo keep the
        // screen current for as long as the view model lives.
        evneDorRepo.observeEvneBex(initialState.evneBexId)
            .onEach { social_club ->
                setState {
                    // Only fullEvneBex is replaced. evneBexId keeps its initial value, so the
                    // update methods always write to the same id that is being observed here.
                    copy(fullEvneBex = social_club)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun updateNotificationEnableMessages(enable: Boolean) {
        // The id is read through awaitState inside the suspend block instead of being captured
        // from the action. This means the write uses the state as it is once pending updates have
        // applied.
        suspend {
            val state = awaitState()
            evneDorRepo.updateNotificationEnableMessages(state.evneBexId, enable)
        }.execute {
            // The reducer runs for every Async value of the request. Only Success and Fail produce
            // an effect. Other values, such as a pending state, are ignored by the else branch.
            when (it) {
                is Success -> {
                    // The effect carries the requested value, not a value read back from the repo.
                    // For example, turning messages off reports enabled = false when the write
                    // succeeds.
                    sendEffect(ShowUpdateMessagesSuccess(enabled = enable))
                }
                is Fail -> {
                    // The error is turned into user-facing text here, so the effect carries a
                    // message rather than the raw throwable.
                    sendEffect(
                        ShowUpdateMessagesError(
                            message = errorMessageFactory.getErrorMessage(
                                it.error
                            )
                        )
                    )
                }
                else -> {}
            }
            // Returning the receiver leaves state untouched. The screen's toggle is refreshed only
            // when the repo observer emits a changed evneBex.
            this
        }
    }

    private fun updateNotificationEnableRoomsAndWaves(enable: Boolean) {
        suspend {
            val state = awaitState()
            // Same flow as messages: write for the state's id, then emit the RoomsAndWaves success
            // or error effect.
            evneDorRepo.updateNotificationEnableRoomsAndWaves(
                state.evneBexId,
                enable
            )
        }.execute {
            when (it) {
                is Success -> {
                    sendEffect(ShowUpdateRoomsAndWavesSuccess(enabled = enable))
                }
                is Fail -> {
                    sendEffect(
                        ShowUpdateRoomsAndWavesError(
                            message = errorMessageFactory.getErrorMessage(
                                it.error
                            )
                        )
                    )
                }
                else -> {}
            }
            this
        }
    }

    private fun updateNotificationEnableHouseUpdates(enable: Boolean) {
        suspend {
            val state = awaitState()
            // Same flow as messages, but for the house updates setting, with its own pair of
            // effects.
            evneDorRepo.updateNotificationEnableHouseUpdates(state.evneBexId, enable)
        }.execute {
            when (it) {
                is Success -> {
                    sendEffect(ShowUpdateHouseUpdatesSuccess(enabled = enable))
                }
                is Fail -> {
                    sendEffect(
                        ShowUpdateHouseUpdatesError(
                            message = errorMessageFactory.getErrorMessage(
                                it.error
                            )
                        )
                    )
                }
                else -> {}
            }
            this
        }
    }

    private fun updateNotificationEnableLoungeUpdates(enable: Boolean) {
        suspend {
            val state = awaitState()
            evneDorRepo.updateNotificationEnableLoungeUpdates(state.evneBexId, enable)
        }.execute {
            // This is a condensed form of the same Success, Fail and ignore branching used by the
            // other settings.
            when (it) {
                is Success -> sendEffect(ShowUpdateLoungeUpdatesSuccess(enabled = enable))
                is Fail -> sendEffect(ShowUpdateLoungeUpdatesError(message = errorMessageFactory.getErrorMessage(it.error)))
                else -> {}
            }
            this
        }
    }

    private fun updateNotificationEnablePersonalized(enable: Boolean) {
        suspend {
            val state = awaitState()
            // Same flow as messages for the personalized setting. The id again comes from awaited
            // state.
            evneDorRepo.updateNotificationEnablePersonalized(state.evneBexId, enable)
        }.execute {
            when (it) {
                is Success -> {
                    sendEffect(ShowUpdatePersonalizedSuccess(enabled = enable))
                }
                is Fail -> {
                    sendEffect(
                        ShowUpdatePersonalizedError(
                            message = errorMessageFactory.getErrorMessage(
                                it.error
                            )
                        )
                    )
                }
                else -> {}
            }
            // The state is left unchanged, as in the other update methods.
            this
        }
    }

    /**
     * The companion object acts as the Mavericks factory by delegating to MavericksFactoryDelegate
     * for this class. The constructor arguments beyond initialState are supplied by that delegate.
     */
    companion object :
        MavericksViewModelFactory<NotificationSettingsDetailEvneBexViewModel, NotificationSettingsDetailEvneBexState> by MavericksFactoryDelegate(
            NotificationSettingsDetailEvneBexViewModel::class.java
        )
}
