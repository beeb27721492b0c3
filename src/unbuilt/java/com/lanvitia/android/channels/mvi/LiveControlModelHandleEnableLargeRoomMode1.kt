/*
 * Reducer that switches the channel to large room mode, passing on the start and end times carried
 * by the message.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import com.lanvitia.android.data.models.local.channel.AllUserMessage
import com.lanvitia.android.data.models.local.channel.ChannelMode
import kotlin.jvm.functions.Function1

class LiveControlModelHandleEnableLargeRoomMode1(private val message: AllUserMessage) : Function1<LiveChannelState, LiveChannelState> {
    override fun invoke(state: LiveChannelState): LiveChannelState {
        // Only channel is replaced, and the other state fields are kept.
        return state.copy(channel = state.channel.withChannelMode(ChannelMode.LARGE_ROOM, message.startTime, message.endTime))
    }
}
