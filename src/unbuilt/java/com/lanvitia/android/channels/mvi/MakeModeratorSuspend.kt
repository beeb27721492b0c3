/*
 * Asks the channel repository to make the given user a moderator of the channel whose id the
 * captured state holds.
 */
package com.lanvitia.android.channels.mvi

import app.client.core.channel.state.ChannelControlState
import com.lanvitia.android.user.model.User

class MakeModeratorSuspend(
    private val model: ChannelControlModel,
    private val state: ChannelControlState,
    private val user: User
) {
    suspend operator fun invoke() = model.channelRepo.makeModerator(state.channelId, userId = user.id)
}
