/*
 * Reducer that switches the channel to LARGE_ROOM mode, taking the speaker and listener limits
 * straight from the message; a null channel throws.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.channel.AllUserMessage
import com.lanvitia.android.data.models.local.channel.ChannelMode
import l4.LiveChannelState

internal class LargeRoomModeUpdate(private val message: AllUserMessage) : Function1<LiveChannelState, LiveChannelState> {
    override fun invoke(state: LiveChannelState): LiveChannelState =
        state.copy(
            channel = state.channel!!.withMode(
                mode = ChannelMode.LARGE_ROOM,
                speakerLimit = message.speakerLimit,
                listenerLimit = message.listenerLimit
            )
        )
}
