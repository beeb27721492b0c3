package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import com.lanvitia.android.data.models.local.channel.AllUserMessage

internal class HandleUpdateChannelTopics1(private val message: AllUserMessage) :
    Function1<LiveChannelState, LiveChannelState> {
    /**
     * The message topics overwrite isFollowingTopic, replacing any earlier value including with
     * null.
     */
    override fun invoke(state: LiveChannelState) =
        state.copy(isFollowingTopic = message.topics)
}
