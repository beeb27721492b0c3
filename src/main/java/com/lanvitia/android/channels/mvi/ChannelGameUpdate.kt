/*
 * Reducer that swaps the channel's game for the one in the message and keeps all other state; a
 * null channel throws NullPointerException.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.channel.UpdateChannelGameMessage
import l4.LiveChannelState

internal class ChannelGameUpdate(private val message: UpdateChannelGameMessage) : Function1<LiveChannelState, LiveChannelState> {
    override fun invoke(state: LiveChannelState): LiveChannelState =
        state.copy(
            channel = state.channel!!.withGameResponse(message.game)
        )
}
