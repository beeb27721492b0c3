/*
 * Reducer that puts the message's emoji reactions on the channel in a new copy of the state.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import com.lanvitia.android.data.models.local.channel.EmojiSettingsChangedMessage

class LiveControlModelHandleEmojiSettingsChanged1(private val message: EmojiSettingsChangedMessage) : Function1<LiveChannelState, LiveChannelState> {
    override fun invoke(state: LiveChannelState): LiveChannelState {
        // A null value becomes empty, so any earlier reactions are cleared.
        return state.copy(channel = state.channel.copy(emojiReactions = message.emojiReactions.orEmpty()))
    }
}
