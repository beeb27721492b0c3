/*
 * Coordinates waves across the app by turning repository flows and user actions into navigation,
 * banner, rescind and error events. On construction it starts collectors in viewModelScope over
 * waveRepo's accepted, newly received and received-wave flows, its active-sent-waves flag, and the
 * actions flow, so they all stop when the scope is cleared. Backgrounding either starts a
 * persistent-notification service or suspends sent waves. Foregrounding refetches waves, hides
 * that notification and unsuspends them when none are active. The waveChannelLoading and
 * wavesSuspended state fields gate repeat accepts and unsuspending.
 */
package com.lanvitia.wave

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import viewmodel.ViewModelFactory
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.wave.notifications.AcceptedWaveCallNotificationService
import com.lanvitia.wave.notifications.PersistentWaveNotificationService
import com.facebook.imageutils.AppHelpers
import com.facebook.imageutils.hidePersistentWaveNotification
import dagger.hilt.EntryPoints
import app.wave2.AcceptWave as AcceptWaveEvent
import app.wave2.ShowWaveBanner as ReceivedWaveEvent
import app.wave2.WaveCoordinatorState as WaveCoordinatorViewState
import app.wave2.WaveRescindedEvent
import session.SessionComponent as WaveRepoProvider
import app.errors.ErrorMessageProvider
import factory.HiltMavericksViewModelFactory as MavericksFactoryDelegate
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.navigation.NavigateToChannel
import wave.WaveRepo
import session.SessionComponentHandler
import viewmodel.Action
import viewmodel.BaseViewModel
import viewmodel.ShowErrorEvent

class WaveCoordinatorViewModel(
    initialState: WaveCoordinatorViewState,
    sessionComponentHandler: SessionComponentHandler,
    private val appContext: Context,
    private val errorMessageFactory: ErrorMessageProvider,
) : BaseViewModel<WaveCoordinatorViewState>(initialState) {

    interface Factory : ViewModelFactory<WaveCoordinatorViewModel, WaveCoordinatorViewState> {
        override fun create(state: WaveCoordinatorViewState): WaveCoordinatorViewModel
    }

    /**
     * Resolved through the session component's entry point on first access, which happens in init.
     */
    private val waveRepo: WaveRepo by lazy {
        EntryPoints.get(sessionComponentHandler, WaveRepoProvider::class.java).waveRepo()
    }

    init {
        // Start listening to accepted waves
        waveRepo.acceptedWaves.onEach { wave ->

            if (!waveRepo.hasActiveSentWaves().value) {
                // With no active sent waves, an accepted wave opens its channel at once; the
                // lifecycle check is reached only while sent waves are active.
                sendEvent(NavigateToChannel.forChannelId(wave.channelId, SourceLocation.WAVE))
            } else if (!ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                // The app is in the background, so ring through a foreground service
                val intent = Intent(appContext, AcceptedWaveCallNotificationService::class.java)
                intent.action = "ring"
                intent.putExtra("accepted_wave", wave)
                // Rings through a foreground service with the accepted wave as an extra, which
                // requires the wave type to be Parcelable or Serializable.
                appContext.startForegroundService(intent)
            } else {
                sendEvent(NavigateToChannel.forChannelId(wave.channelId, SourceLocation.WAVE))
            }
        }.launchIn(viewModelScope)

        // Start listening for received waves
        waveRepo.newReceivedWaves.onEach { receivedWave ->
            sendEvent(ReceivedWaveEvent(receivedWave.fromUser.id, receivedWave.fromUser.name, receivedWave.waveId, receivedWave.evneBexName))
        }.launchIn(viewModelScope)

        // combine emits only after both flows have emitted, then again on every change to either.
        // If the latest new wave came from user 7 and the received list holds only senders 3 and
        // 5, the invite counts as withdrawn and WaveRescindedEvent is sent, which repeats on each
        // later list update that still lacks user 7.
        combine(
            waveRepo.receivedWaves,
            waveRepo.newReceivedWaves
        ) { list, receivedWave ->
            val isInviteStillValid = receivedWave.fromUser.id in list.map { it.fromUser.id }
            if (!isInviteStillValid) {
                sendEvent(WaveRescindedEvent)
            }
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            // collectLatest drops handling of an older value when a newer one arrives; hidePersistentWaveNotification runs
            // only on false values.
            waveRepo.hasActiveSentWaves().collectLatest {
                if (!it) AppHelpers.hidePersistentWaveNotification(appContext)
            }
        }

        actions.onEach { action ->
            if (action is AcceptWaveEvent) {
                val waveId = action.userId
                val source = action.userName
                val token = action.waveId
                withState { viewState ->
                    if (!viewState.waveChannelLoading) {
                        suspend { waveRepo.acceptWave(waveId, token, SourceLocation.IN_APP_TOAST) }
                            .execute {
                                if (it is Success) {
                                    sendEvent(NavigateToChannel.forRoomChannel(it(), SourceLocation.IN_APP_TOAST, source))
                                } else if (it is Fail) {
                                    sendEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
                                }
                                // execute reports Loading first and then Success or Fail, so the
                                // flag is true only while the accept is in flight and is cleared
                                // on either outcome.
                                copy(waveChannelLoading = it is Loading)
                            }
                    }
                }
            } else if (action is AppForegrounded) {
                suspend {
                    waveRepo.fetchReceivedWaves()
                    waveRepo.fetchSentWaves()
                }.execute { this }
                AppHelpers.hidePersistentWaveNotification(appContext)

                // Reads the flag's current value. When sent waves are still active, suspension
                // state is left untouched.
                if (!waveRepo.hasActiveSentWaves().value) {
                    withState { viewState ->
                        suspend {
                            // The repository call is made only if the state records a suspension,
                            // but wavesSuspended is set false on every outcome of execute.
                            if (viewState.wavesSuspended) {
                                waveRepo.unsuspendWaves()
                            }
                        }.execute { copy(wavesSuspended = false) }
                    }
                }
            } else if (action is AppBackgrounded) {
                handleAppBackgrounded()
            }
        }.launchIn(viewModelScope)
    }

    /** While waving with active waves, shows the persistent notification,
     *  otherwise suspends the sent waves.
     */
    private suspend fun handleAppBackgrounded() {
        if (waveRepo.hasActiveSentWaves().value && waveRepo.hasActiveSentWaves().value) {
            val intent = Intent(appContext, PersistentWaveNotificationService::class.java)
            intent.action = "show_persistent_notification"
            appContext.startForegroundService(intent)
        } else {
            // Records the suspension so the next foreground action knows to call unsuspendWaves.
            suspend { waveRepo.suspendWaves() }.execute { copy(wavesSuspended = true) }
        }
    }

    /**
     * Mavericks creates this view model through the delegated Hilt factory.
     */
    companion object :
        MavericksViewModelFactory<WaveCoordinatorViewModel, WaveCoordinatorViewState> by MavericksFactoryDelegate(
            WaveCoordinatorViewModel::class.java)

    /**
     * Marker actions for app lifecycle changes, handled by the actions collector in init.
     */
    object AppForegrounded : Action
    object AppBackgrounded : Action
}
