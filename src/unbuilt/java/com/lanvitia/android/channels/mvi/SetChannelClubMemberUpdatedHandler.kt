/*
 * Applies copyWithClubMember(true) to the current channel when it is a ChannelInRoom and stores
 * the copy through model.setState.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.channel.ChannelInRoom
import app.main.core.channels.state.ChannelControlState

class SetChannelClubMemberUpdatedHandler(
    private val model: ChannelControlModel
): Function1<ChannelControlState, Unit> {
    override fun invoke(state: ChannelControlState) {
        // Channels of other types leave the state untouched.
        if (state.channel is ChannelInRoom)
            model.setState { copy(channel = (state.channel as ChannelInRoom).copyWithClubMember(true)) }
    }
}
