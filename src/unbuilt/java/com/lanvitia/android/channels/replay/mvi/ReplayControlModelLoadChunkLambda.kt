/*
 * Loads one replay chunk for a channel by running loadChunkBlock in the model's scope and
 * executing it with a reducer that feeds the result to the time machine and records it under key.
 */
package com.lanvitia.android.channels.replay.mvi

import app.replay.ReplayChannelState
import ranges.ChunkRange

internal class ReplayControlModelLoadChunkLambda(
    private val model: ReplayControlModel,
    private val channelId: String,
    private val key: ChunkRange,
) : (ReplayChannelState) -> Unit {
    override fun invoke(state: ReplayChannelState) {
        with(model) {
            loadChunkBlock(
                model = model,
                state = state,
                channelId = channelId
            ).execute(
                reducer = ReplayControlModelLoadChunkReducer(
                    model = model,
                    key = key
                )
            )
        }
    }
}
