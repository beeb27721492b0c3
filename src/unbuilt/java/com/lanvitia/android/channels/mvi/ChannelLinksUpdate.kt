package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.channel.AllUserMessage
import l4.LiveChannelState

internal class ChannelLinksUpdate(private val message: AllUserMessage, private val model: LiveControlModel) : Function1<LiveChannelState, Unit> {
    override fun invoke(state: LiveChannelState) {
        // Built from the model's current state inside the update; a null channel stays null.
        // Writes through the model instead of returning a new state.
        model.setState {
            copy(channel = channel?.copy(pinnedLinks = message.pinnedLinks))
        }
    }
}
