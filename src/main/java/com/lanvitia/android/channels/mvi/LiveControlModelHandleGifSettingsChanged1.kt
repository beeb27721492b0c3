/*
 * Reducer that sets the channel's GIF-reactions flag from the message. It copies both the state
 * and its channel, and every other field carries over unchanged.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import com.lanvitia.android.data.models.local.channel.GifSettingsChangedMessage

class LiveControlModelHandleGifSettingsChanged1(private val message: GifSettingsChangedMessage) : Function1<LiveChannelState, LiveChannelState> {
    override fun invoke(state: LiveChannelState): LiveChannelState {
        return state.copy(channel = state.channel.copy(gifReactionsEnabled = message.isGifReactionsEnabled))
    }
}
