/*
 * Drives a notification settings screen. Its state mirrors the settings published by the session's
 * notification repository, and the screen's three toggle actions are sent to that repository as
 * suspend updates. Each update result becomes a one-off success or error event, not a state
 * change, so a toggle only moves in state when the repository's settings flow emits again. Both
 * flows start in init and run in viewModelScope, so they stop when the view model is cleared.
 */
package com.lanvitia.android.ui.profile.settings

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import session.SessionComponent
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.EntryPoints
import app.settings.NotificationSettingsState
import app.settings.ShowUpdateDirectError
import app.settings.ShowUpdateDirectSuccess
import app.settings.ShowUpdateOtherError
import app.settings.ShowUpdateOtherSuccess
import app.settings.ShowUpdateRoomError
import app.settings.ShowUpdateRoomSuccess
import app.settings.UpdateEnableDirect
import app.settings.UpdateEnableOther
import app.settings.UpdateEnableRoom
import session.SessionComponentHandler
import viewmodel.BaseViewModel

/**
 * Besides the initial state, errorMessageFactory turns update failures into messages, and the
 * handler is used only to reach the session component.
 */
class NotificationSettingsViewModel(
    initialState: NotificationSettingsState,
    private val errorMessageFactory: ErrorMessageFactory,
    sessionComponentHandler: SessionComponentHandler,
) :

    BaseViewModel<NotificationSettingsState>(initialState) {
        /**
         * The repository is resolved through a Hilt entry point on the session component handler
         * when the view model is built, so it belongs to the current session.
         */
        private val notificationRepo = EntryPoints.get(
            sessionComponentHandler,
            SessionComponent::class.java
        ).notificationRepo()

        init {
            // Null emissions are skipped, so settingsLoaded stays false until the first non-null
            // settings arrive. Each later emission overwrites all four values together.
            notificationRepo.settingsFlow.onEach { settings ->
                if (settings != null) {
                    setState {
                        copy(
                            enableRoom = settings.enableRoom,
                            enableDirect = settings.enableDirect,
                            enableOther = settings.enableOther,
                            notificationsEvneDor = settings.evneDor,
                            settingsLoaded = true
                        )
                    }
                }
            }.launchIn(viewModelScope)

            // Each action is matched on its type. The three branches differ only in the repository
            // call and the event pair, so a new toggle needs its own call, events and branch.
            actions.onEach { event ->
                when (event) {
                    is UpdateEnableRoom -> {
                        // execute calls this reducer first with Loading and then with Success or
                        // Fail; the else branch ignores the loading step. For example,
                        // updateNotificationEnableRoom(false) that succeeds sends
                        // ShowUpdateRoomSuccess(false), and one that fails sends
                        // ShowUpdateRoomError with the factory's message.
                        suspend { notificationRepo.updateNotificationEnableRoom(event.enableRoom) }.execute {
                            when (it) {
                                is Success -> sendEvent(
                                    ShowUpdateRoomSuccess(
                                        event.enableRoom
                                    )
                                )
                                is Fail -> sendEvent(
                                    ShowUpdateRoomError(
                                        errorMessageFactory.messageFor(it.error)
                                    )
                                )
                                else -> {}
                            }
                            // Returning the unchanged state leaves the toggle values owned by
                            // settingsFlow; the async result is never stored in state.
                            this
                        }
                    }
                    is UpdateEnableDirect -> {
                        // Same pattern as the room branch, applied to the direct setting and its
                        // events.
                        suspend { notificationRepo.updateNotificationEnableDirect(event.enableDirect) }.execute {
                            when (it) {
                                is Success -> sendEvent(
                                    ShowUpdateDirectSuccess(
                                        event.enableDirect
                                    )
                                )
                                is Fail -> sendEvent(
                                    ShowUpdateDirectError(
                                        errorMessageFactory.messageFor(it.error)
                                    )
                                )
                                else -> {}
                            }
                            this
                        }
                    }
                    is UpdateEnableOther -> {
                        // Same pattern again, for the other setting and its events.
                        suspend { notificationRepo.updateNotificationEnableOther(event.enableOther) }.execute {
                            when (it) {
                                is Success -> sendEvent(
                                    ShowUpdateOtherSuccess(
                                        event.enableOther
                                    )
                                )
                                is Fail -> sendEvent(
                                    ShowUpdateOtherError(
                                        errorMessageFactory.messageFor(
                                            it.error
                                        )
                                    )
                                )
                                else -> {}
                            }
                            this
                        }
                    }
                }
            }.launchIn(viewModelScope)
        }

        /**
         * The companion object is the Mavericks factory for this view model and delegates creation
         * to HiltMavericksViewModelFactory.
         */
        companion object : MavericksViewModelFactory<NotificationSettingsViewModel, NotificationSettingsState> by HiltMavericksViewModelFactory<NotificationSettingsViewModel, NotificationSettingsState>(
            NotificationSettingsViewModel::class.java
        )
    }
