/*
 * Asks the channel repository to reject the speaker invite for the given user id in the captured
 * state's channel.
 */
package com.lanvitia.android.channels.mvi

import app.client.core.channel.state.ChannelControlState

class RejectSpeakerInviteSuspend(
    private val model: ChannelControlModel,
    private val state: ChannelControlState,
    private val userId: Int
) {
    suspend operator fun invoke() = model.channelRepo.rejectSpeakerInvite(state.channelId, userId)
}
