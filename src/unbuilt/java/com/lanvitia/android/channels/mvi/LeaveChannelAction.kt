/*
 * Leaves a channel in two stages. The state reset, pubsub disconnect and ping cancel happen at
 * once. The RTC, server and cleanup steps then run in leaveChannelJob on the model's coroutine
 * scope.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.channels.analytics.LeaveReason
import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.coroutines.launch
import l4.LiveChannelState

internal class LeaveChannelAction(
    private val model: LiveControlModel,
    private val reason: LeaveReason,
    private val location: SourceLocation
) : (LiveChannelState) -> Unit {
    override fun invoke(state: LiveChannelState) {
        // Guards against a second leave: LeaveChannelReset sets receivedLeaveSignal, so a repeat
        // call returns here.
        if (state.receivedLeaveSignal) return

        model.setState(LeaveChannelReset)
        model.pubSubClient.disconnect()
        // On SCOPE_RELEASE the active channel in channelRepo stays set.
        if (reason != LeaveReason.SCOPE_RELEASE) {
            model.channelRepo.setActiveChannel(null)
        }
        model.channelPingClient.pingJob?.cancel(null)

        model.coroutineScope.launch {
            // The job gets the state from before the reset, so it still sees the old speaker and
            // wave data.
            leaveChannelJob(reason, state, model, location)
        }
    }
}
