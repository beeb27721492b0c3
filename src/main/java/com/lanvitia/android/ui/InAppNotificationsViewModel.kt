/*
 * Turns incoming in-app notifications into banner events and handles the banner's positive button.
 * Each payload from the coordinator's notifications flow becomes one ShowInAppNotification event.
 * A PositiveButtonClicked action that carries an InitiateWave payload sends a wave through the
 * session's wave repository, and a failure becomes a ShowErrorEvent. Both collectors run in
 * viewModelScope, and the state stays the data-free EmptyMarker throughout.
 */
package com.lanvitia.android.ui

import android.content.res.Resources
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.data.models.local.user.UserInStatus
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.notifications.InAppNotificationCoordinator
import com.lanvitia.app.R
import com.lanvitia.notifications.model.NotificationAction
import dagger.hilt.EntryPoints
import app.errors.ErrorMessageProvider
import factory.MavericksFactoryDelegate
import app.clubhouse.ui.EmptyMarker
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import jb.NotificationPayload
import session.SessionComponentHandler
import viewmodel.Action
import viewmodel.BaseViewModel
import viewmodel.BannerEvent as ChannelEvent
import viewmodel.ShowErrorEvent
import session.SessionComponent as WaveRepoProvider

class InAppNotificationsViewModel(
    initialState: EmptyMarker,
    private val resources: Resources,
    private val sessionComponentHandler: SessionComponentHandler,
    private val errorMessageFactory: ErrorMessageProvider,
    inAppNotificationCoordinator: InAppNotificationCoordinator
) : BaseViewModel<EmptyMarker>(initialState) {

    /**
     * Banner event holding the composed text, the optional button labels and the original payload;
     * a null label means the banner gets no such button.
     */
    data class ShowInAppNotification(
        val message: String,
        val positiveButton: String?,
        val negativeButton: String?,
        val notification: NotificationPayload
    ) : ChannelEvent

    data class PositiveButtonClicked(
        val notification: NotificationPayload
    ) : Action

    /**
     * Creation is delegated to MavericksFactoryDelegate, bound to this view model class.
     */
    companion object : MavericksViewModelFactory<InAppNotificationsViewModel, EmptyMarker> by MavericksFactoryDelegate(
        InAppNotificationsViewModel::class.java
    )

    init {
        inAppNotificationCoordinator.notifications.onEach { payload ->
            val title = when {
                // A null or blank title shows the message alone; otherwise the two are joined, so
                // title "Hi" and message "sent a wave" give "Hi: sent a wave".
                payload.title.isNullOrBlank() -> payload.message
                else -> "${payload.title}: ${payload.message}"
            }

            // Only the InitiateWave action gets button labels; every other action yields null for
            // both, so its banner has no buttons.
            val positiveButton =  when (payload.action) {
                NotificationAction.InitiateWave -> resources.getString(R.string.inapp_notification_initiate_wave_positive_button)
                else -> null
            }

            val negativeButton = when (payload.action) {
                NotificationAction.InitiateWave -> resources.getString(R.string.inapp_notification_initiate_wave_negative_button)
                else -> null
            }

            sendEvent(
                ShowInAppNotification(title, positiveButton, negativeButton, payload)
            )
        }.launchIn(viewModelScope)

        actions.onEach { action ->
            when (action) {
                is PositiveButtonClicked -> {
                    // Only InitiateWave payloads lead to work here; any other payload is ignored.
                    when (val payload = action.notification) {
                        is NotificationPayload.InitiateWave -> {
                            val userId = payload.userId
                            val userName = payload.userName
                            // The repository is looked up at click time through a Hilt entry point
                            // on the session component handler, not injected into the constructor.
                            val waveRepository = EntryPoints.get(
                                sessionComponentHandler,
                                WaveRepoProvider::class.java
                            ).waveRepo()

                            // When the lookup returns null, the click is dropped silently and no
                            // error event is sent.
                            if (waveRepository != null) suspend {
                                    // The wave is tagged with the in-app toast source; execute
                                    // runs the call and hands each result to the reducer below,
                                    // where only a Fail produces an error event.
                                    waveRepository.sendWave(UserInStatus(userId, userName), SourceLocation.IN_APP_TOAST)
                                }.execute { result ->
                                when (result) {
                                    is Fail -> sendEvent(ShowErrorEvent(
                                        errorMessageFactory.getErrorMessage(result.error)
                                    ))
                                    else -> Unit
                                }
                                // The reducer returns the current state unchanged, since
                                // EmptyMarker holds no data.
                                this
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }.launchIn(viewModelScope)
    }
}
