/*
 * Fetches the channel with the captured state's id from the channel repository and returns that
 * result.
 */
package com.lanvitia.android.channels.mvi

import app.client.core.channel.state.ChannelControlState

class RefreshChannelSuspend(
    private val model: ChannelControlModel,
    private val state: ChannelControlState
) {
    suspend operator fun invoke() = model.channelRepo.getChannel(state.channelId)
}
