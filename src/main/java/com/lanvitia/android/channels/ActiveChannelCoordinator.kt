/*
 * Watches the signed-in user and, for each user emission, subscribes afresh to the session's
 * channel repo state, mirroring each emitted channel into two state flows. A non-null channel
 * starts the foreground service, listens for call state when supported and activates the media
 * session, and null undoes all three. A second collector forwards call-state changes to the
 * channel view model, but only while a channel is active.
 */
package com.lanvitia.android.channels

import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import android.telephony.PhoneStateListener
import app.action2.SetSelfOnCall
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.util.PhoneStateMonitor
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import dagger.hilt.EntryPoints
import session.SessionComponent
import session.SessionComponentHandler
import util.channelViewModelOf

/**
 * Responsible for:
 * - Starting/Stopping [ChannelService] based on the current channel
 * - Managing the media session that is active while we are in a channel
 * - Marking the user as on a call when a phone call happens while in a channel
 */
class ActiveChannelCoordinator constructor(
    private val context: Context,
    private val phoneStateMonitor: PhoneStateMonitor,
    private val mediaSessionCompat: MediaSessionCompat,
    private val sessionComponentHandler: SessionComponentHandler,
    coroutineScope: CoroutineScope,
    userManager: UserManager,
) {
    /**
     * The current session's channel-state collector, cancelled and replaced on every user emission
     * so that only one collector drives the service and media session.
     */
    private var collectJob: Job? = null

    /**
     * Kept equal to activeChannel being non-null, and read by the call-state filter below at each
     * emission.
     */
    val channelActive = MutableStateFlow(false)

    /** The room the user is in, as the session's channel repo holds it (the tab delegate's mini player shows it). */
    val activeChannel = MutableStateFlow<LocalWithAccessChannel?>(null)

    init {
        userManager.userFlow
            .onEach {
                // Cancelling first stops the previous user's session collector from still toggling
                // the service after the switch.
                collectJob?.cancel()
                collectJob = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)
                    .channelRepo()
                    .channelState
                    .onEach { channel ->
                        activeChannel.value = channel
                        channelActive.value = channel != null
                        if (channelActive.value) {
                            // Call-state emissions are filtered out while no channel is active, so
                            // a call already in progress when the channel appears is reported here
                            // instead.
                            if (phoneStateMonitor.callState.value) {
                                setSelfOnCall(true)
                            }

                            // The service is started with the "start_service" action each time a
                            // non-null channel is emitted, not only on the first join.
                            context.startForegroundService(
                                Intent(context, ChannelService::class.java).apply {
                                    action = "start_service"
                                }
                            )

                            // The listener is attached only on devices that support calls, and the
                            // matching detach below checks the same flag.
                            if (phoneStateMonitor.isCallSupported) {
                                phoneStateMonitor.telephonyManager.listen(
                                    phoneStateMonitor.phoneStateListener,
                                    PhoneStateListener.LISTEN_CALL_STATE
                                )
                            }

                            mediaSessionCompat.isActive = true
                        } else {
                            // Leaving the channel stops the service only if it is running.
                            ChannelService.stopServiceIfRunning(context)

                            if (phoneStateMonitor.isCallSupported) {
                                phoneStateMonitor.telephonyManager.listen(
                                    phoneStateMonitor.phoneStateListener, PhoneStateListener.LISTEN_NONE
                                )
                            }

                            mediaSessionCompat.isActive = false
                        }
                    }
                    .launchIn(coroutineScope)
            }
            .launchIn(coroutineScope)

        // For example, a call ending while in a channel emits false and dispatches
        // SetSelfOnCall(false); the same change with no channel active is dropped.
        phoneStateMonitor.callState
            .filter { channelActive.value }
            .onEach {
                setSelfOnCall(it)
            }
            .launchIn(coroutineScope)
    }

    private fun setSelfOnCall(isOnCall: Boolean) {
        // When there is no channel view model for the session component, nothing is dispatched.
        channelViewModelOf(sessionComponentHandler.getComponent(SessionComponent::class.java))?.dispatch(SetSelfOnCall(isOnCall))
    }
}
