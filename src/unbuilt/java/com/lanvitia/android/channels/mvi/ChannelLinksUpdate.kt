package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.channel.AllUserMessage
import l4.LiveChannelState

internal class ChannelLinksUpdate(private val message: AllUserMessage, private val model: LiveControlModel) : Function1<LiveChannelState, Unit> {
    override fun invoke(state: LiveChannelState) {
        // Built from the state passed in; a null channel writes null back.
        val updatedChannel = state.channel?.copy(pinnedLinks = message.pinnedLinks)
        // Writes through the model instead of returning a new state.
        model.setState {
            copy(channel = updatedChannel)
        }
    }
}
