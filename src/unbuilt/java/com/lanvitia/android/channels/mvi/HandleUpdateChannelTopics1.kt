package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import com.lanvitia.android.data.models.local.channel.AllUserMessage

internal class HandleUpdateChannelTopics1(private val message: AllUserMessage) :
    Function1<LiveChannelState, LiveChannelState> {
    /**
     * The message topics overwrite the channel's topics, replacing any earlier value.
     */
    override fun invoke(state: LiveChannelState) =
        state.copy(topics = message.topics)
}
