package com.lanvitia.android.channels.replay.mvi

import app.replay.ReplayChannelState
import kotlinx.coroutines.CoroutineScope

class LeaveChannelRequest(
    private val model: ReplayControlModel,
    private val state: ReplayChannelState,
    private val timestamp: Long
) : suspend CoroutineScope.() -> Unit {
    /**
     * Sends the leave with the playback timestamp, then always finishes leaving.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // A failed leave request is ignored; the model finishes leaving either way.
        runCatching {
            model.channelRepo.leaveReplayChannel(state.getChannel(), timestamp)
        }
        model.finishLeaving()
    }
}
