/*
 * Asks the channel repository to move the user with the given id to the audience of the captured
 * state's channel.
 */
package com.lanvitia.android.channels.mvi

import app.client.core.channel.state.ChannelControlState
import com.lanvitia.android.user.model.User

class MoveToAudienceSuspend(
    private val model: ChannelControlModel,
    private val state: ChannelControlState,
    private val user: User
) {
    suspend operator fun invoke() = model.channelRepo.moveToAudience(state.channelId, user.id)
}
