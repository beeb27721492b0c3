/*
 * Tears down the channel session: it marks the state disconnected, unsubscribes pubsub, clears the
 * stored channel unless the reason is SCOPE_RELEASE, and cancels the ping job. Then, in a
 * coroutine, it disconnects RTC, optionally notifies the server, clears the wave and calls
 * onChannelLeft.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import com.lanvitia.android.channels.analytics.LeaveReason
import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.coroutines.launch

internal class LeaveChannel1(private val model: LiveControlModel, private val reason: LeaveReason, private val location: SourceLocation) : Function1<LiveChannelState, Unit> {
    override fun invoke(state: LiveChannelState) {
        // The first pass sets receivedLeaveSignal, so a later invoke whose state carries that flag
        // does nothing.
        if (!state.receivedLeaveSignal) {
            model.setState { copy(isConnected = false, receivedLeaveSignal = true) }

            model.pubSubClient.unsubscribe()

            if (reason != LeaveReason.SCOPE_RELEASE) {
                model.channelRepo.setChannel(null)
            }

            model.channelPingClient.pingJob?.cancel(null)

            model.viewModelScope.launch {
                // A failing step is ignored and the next one still runs
                runCatching { model.rtcClient.disconnect() }

                if (reason.notifyServer) {
                    runCatching {
                        // A null serverReason is sent as an empty string.
                        model.channelRepo.leaveChannel(state.channel, state.isOnStage(), reason.serverReason.orEmpty(), location)
                    }
                }

                if (state.hasWave()) {
                    runCatching { model.waveRepo.clear() }
                }

                model.onChannelLeft()
            }
        }
    }
}
