/*
 * Mavericks view model for the notification settings of one item keyed by evneBexId, turning
 * dispatched actions into repository calls that change its notification type or mute state. The
 * init block starts the action collector, requests a full fetch only when opened from global
 * settings, and subscribes to the repository's observed value. The execute reducers return state
 * unchanged and only raise events: an error message on failure and, after a successful mute
 * change, a channel message. New data reaches the state only through the observation flow.
 */
package com.lanvitia.dralerex.notificationsettings

import dagger.hilt.EntryPoints
import errors.ErrorMessageFactory as ErrorMessageProvider
import factory.MavericksFactoryDelegate as ViewModelFactoryDelegate
import app.notifications.NotificationSettingsEvneBexState
import session.SessionComponentHandler
import session.SessionComponent as EvneDorComponent
import viewmodel.Action
import viewmodel.BaseViewModel
import events.ChannelMessageEvent
import viewmodel.ShowErrorEvent
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.lanvitia.android.data.models.local.social_club.EvneBexNotificationType
import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NotificationSettingsEvneBexViewModel(
    initialState: NotificationSettingsEvneBexState,
    sessionComponentHandler: SessionComponentHandler,
    private val errorMessageFactory: ErrorMessageProvider
) : BaseViewModel<NotificationSettingsEvneBexState>(
    initialState
) {
    /**
     * Looked up from the session component on first access; init touches it synchronously when
     * subscribing to observeEvneBex, so the lookup happens during construction.
     */
    private val evneDorRepo by lazy {
        EntryPoints.get(sessionComponentHandler, EvneDorComponent::class.java).evneDorRepo()
    }

    data class UpdateNotificationType(
        val notificationType: EvneBexNotificationType,
    ) : Action
    data class SetMutedNotifications(
        val shouldMuteNotifications: Boolean,
        val isIndefinite: Boolean,
    ) : Action

    init {
        withState {
            // Any Action type other than the two handled here falls through the when and is
            // ignored; collection lasts as long as viewModelScope.
            actions.onEach {
                when (it) {
                    is SetMutedNotifications -> handleUpdateNotifications(
                        it.shouldMuteNotifications,
                        it.isIndefinite
                    )
                    is UpdateNotificationType -> handleUpdateNotificationType(it.notificationType)
                }
            }.launchIn(viewModelScope)
        }

        // Otherwise no fetch is made and the screen shows only what the repository already holds
        // or later emits.
        if (initialState.isFromGlobalSettings) {
            startEvneBexFetch()
        }

        // Every emission replaces fullEvneBex, so the results of the refresh and of the updates
        // reach the state through this flow, not through the execute reducers.
        evneDorRepo.observeEvneBex(initialState.evneBexId).onEach { fullEvneBex ->
            setState { copy(fullEvneBex = fullEvneBex) }
        }.launchIn(viewModelScope)
    }

    private fun startEvneBexFetch() {
        suspend {
            // The id is read from state when the block runs, not captured when the fetch is
            // started.
            val state = awaitState()
            evneDorRepo.fetchEvneBexFully(false, state.evneBexId, SourceLocation.UNKNOWN, null)
        }.execute {
            if (it is Fail) {
                sendEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
            }
            this
        }
    }

    private fun handleUpdateNotificationType(notificationType: EvneBexNotificationType) {
        suspend {
            val state = awaitState()
            // Each new type selection starts its own request; concurrent requests are not
            // cancelled or ordered here.
            evneDorRepo.updateNotificationType(evneBexId = state.evneBexId, type = notificationType)
        }.execute {
            if (it is Fail) {
                sendEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
            }
            this
        }
    }

    private fun handleUpdateNotifications(
        shouldMuteNotifications: Boolean,
        isIndefinite: Boolean
    ) {
        suspend {
            val state = awaitState()
            // The second argument is the inverse of the mute request, so muting passes false and
            // unmuting passes true.
            evneDorRepo.updateNotificationsForEvneBexId(state.evneBexId, !shouldMuteNotifications, isIndefinite)
        }.execute {
            if (it is Success) {
                // A null subtitle still sends the event, with empty text.
                sendEvent(ChannelMessageEvent(it().notificationsMuteSubtitle ?: ""))
            }
            if (it is Fail) {
                sendEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
            }
            this
        }
    }

    /**
     * Both factory methods hand off to one delegate built for this class.
     */
    companion object :
        MavericksViewModelFactory<NotificationSettingsEvneBexViewModel, NotificationSettingsEvneBexState> {

        override fun create(
            viewModelContext: ViewModelContext,
            state: NotificationSettingsEvneBexState
        ): NotificationSettingsEvneBexViewModel {
            return delegate.create(viewModelContext, state)
        }

        override fun initialState(viewModelContext: ViewModelContext): NotificationSettingsEvneBexState? {
            return delegate.initialState(viewModelContext)
        }

        private val delegate: ViewModelFactoryDelegate<NotificationSettingsEvneBexViewModel, NotificationSettingsEvneBexState> =
            ViewModelFactoryDelegate(NotificationSettingsEvneBexViewModel::class.java)
    }
}
