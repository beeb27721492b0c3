/*
 * Suspending call that fetches one replay chunk for the state's channel at the given cursor from
 * the channel repository.
 */
package com.lanvitia.android.channels.replay.mvi

import app.replay.ReplayChannelState

class LoadChunkRequest(
    private val model: ReplayControlModel,
    private val state: ReplayChannelState,
    private val cursor: String
) : suspend () -> ReplayChunkResponse {
    override suspend operator fun invoke(): ReplayChunkResponse {
        return model.channelRepo.getReplayChunk(state.getChannel(), cursor)
    }
}
