/*
 * Captures a channel state so the channel's hand-raise queue can be fetched later by its channel
 * id.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

internal class GetHandraiseQueueRequest(
    private val viewModel: ChannelViewModel,
    private val state: ChannelState
) {
    suspend operator fun invoke() = viewModel.channelRepo.getHandraiseQueue(state.channelId)
}
