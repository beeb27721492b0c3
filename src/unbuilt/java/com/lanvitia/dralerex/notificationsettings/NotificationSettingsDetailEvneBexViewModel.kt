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
import app.notifications.NotificationSettingsDetailEvneBexState
import app.notifications.ShowUpdateHouseUpdatesError
import app.notifications.ShowUpdateHouseUpdatesSuccess
import app.notifications.ShowUpdateMessagesError
import app.notifications.ShowUpdateMessagesSuccess
import app.notifications.ShowUpdatePersonalizedError
import app.notifications.ShowUpdatePersonalizedSuccess
import app.notifications.ShowUpdateRoomsAndWavesError
import app.notifications.ShowUpdateRoomsAndWavesSuccess
import app.notifications.UpdateEnableHouseUpdates
import app.notifications.UpdateEnableMessages
import app.notifications.UpdateEnablePersonalized
import app.notifications.UpdateEnableRoomsAndWaves
import session.SessionComponentHandler
import evnedor.EvneDorComponent
import viewmodel.BaseViewModel

/**
 * Each of the four settings follows the same pattern: write through the repo, then emit a matching
 * success or error effect.
 */
internal class NotificationSettingsDetailEvneBexViewModel(
    initialState: NotificationSettingsDetailEvneBexState,
    private val errorMessageFactory: ErrorMessageProvider,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<NotificationSettingsDetailEvneBexState>(initialState) {
    /**
     * Lazy so the session component is only looked up on first use, which is the init block below;
     * construction still fails there if that lookup fails.
     */
    private val evneDorRepo: EvneDorRepo by lazy {
        EntryPoints.get(sessionComponentHandler, EvneDorComponent::class.java).evneDorRepo()
    }

    init {
        // Actions are handled as they arrive on viewModelScope; each toggle starts its own
        // request, so rapid taps can run several updates at once with no ordering between their
        // results.
        actions.onEach {
            when (it) {
                is UpdateEnableMessages -> updateNotificationEnableMessages(it.enable)
                is UpdateEnableRoomsAndWaves -> updateNotificationEnableRoomsAndWaves(it.enable)
                is UpdateEnableHouseUpdates -> updateNotificationEnableHouseUpdates(it.enable)
                is UpdateEnablePersonalized -> updateNotificationEnablePersonalized(it.enable)
            }
        }.launchIn(viewModelScope)

        // Every emission replaces evneBex in state, so later changes from the repo keep the
        // screen current for as long as the view model lives.
        evneDorRepo.getEvneBex(initialState.evneBexId)
            .onEach { social_club ->
                setState {
                    copy(evneBex = social_club)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun updateNotificationEnableMessages(enable: Boolean) {
        suspend {
            // The club id is read from current state at request time rather than captured at
            // construction, though nothing in this class changes it.
            val state = awaitState()
            evneDorRepo.setEnableMessages(state.evneBexId, enable)
        }.execute {
            when (it) {
                is Success -> {
                    // The requested value is echoed back so the UI can show which way the setting
                    // went without rereading state.
                    sendEffect(ShowUpdateMessagesSuccess(enable = enable))
                }
                is Fail -> {
                    // The failure effect carries only a user-facing message built from the error,
                    // not the requested value, so the UI cannot tell which toggle direction
                    // failed.
                    sendEffect(
                        ShowUpdateMessagesError(
                            errorMessage = errorMessageFactory.getErrorMessage(
                                it.error
                            )
                        )
                    )
                }
            }
            // Returning this unchanged keeps state as it was; the outcome reaches the UI only
            // through the one-off effects sent above, so execute's Async result is never stored in
            // state.
            this
        }
    }

    private fun updateNotificationEnableRoomsAndWaves(enable: Boolean) {
        suspend {
            val state = awaitState()
            evneDorRepo.setEnableRoomsAndWaves(
                state.evneBexId,
                enable
            )
        }.execute {
            when (it) {
                is Success -> {
                    sendEffect(ShowUpdateRoomsAndWavesSuccess(enable = enable))
                }
                is Fail -> {
                    sendEffect(
                        ShowUpdateRoomsAndWavesError(
                            errorMessage = errorMessageFactory.getErrorMessage(
                                it.error
                            )
                        )
                    )
                }
            }
            this
        }
    }

    private fun updateNotificationEnableHouseUpdates(enable: Boolean) {
        suspend {
            val state = awaitState()
            evneDorRepo.setEnableHouseUpdates(state.evneBexId, enable)
        }.execute {
            when (it) {
                is Success -> {
                    sendEffect(ShowUpdateHouseUpdatesSuccess(enable = enable))
                }
                is Fail -> {
                    sendEffect(
                        ShowUpdateHouseUpdatesError(
                            errorMessage = errorMessageFactory.getErrorMessage(
                                it.error
                            )
                        )
                    )
                }
            }
            this
        }
    }

    private fun updateNotificationEnablePersonalized(enable: Boolean) {
        suspend {
            val state = awaitState()
            evneDorRepo.setEnablePersonalized(state.evneBexId, enable)
        }.execute {
            when (it) {
                is Success -> {
                    sendEffect(ShowUpdatePersonalizedSuccess(enable = enable))
                }
                is Fail -> {
                    sendEffect(
                        ShowUpdatePersonalizedError(
                            errorMessage = errorMessageFactory.getErrorMessage(
                                it.error
                            )
                        )
                    )
                }
            }
            this
        }
    }

    /**
     * Creation is delegated so Mavericks can build this view model with its dependencies from the
     * class alone.
     */
    companion object :
        MavericksViewModelFactory<NotificationSettingsDetailEvneBexViewModel, NotificationSettingsDetailEvneBexState> by MavericksFactoryDelegate(
            NotificationSettingsDetailEvneBexViewModel::class.java
        )
}
