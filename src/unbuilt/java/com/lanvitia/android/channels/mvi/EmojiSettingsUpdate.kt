/*
 * Reducer that replaces the channel's emoji reaction list; a null list in the message becomes
 * empty, and a null channel throws.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.channel.EmojiSettingsChangedMessage
import l4.LiveChannelState

internal class EmojiSettingsUpdate(private val message: EmojiSettingsChangedMessage) : Function1<LiveChannelState, LiveChannelState> {
    override fun invoke(state: LiveChannelState): LiveChannelState =
        state.copy(
            channel = state.channel!!.copy(emojiReactions = message.emojiReactions ?: emptyList())
        )
}
