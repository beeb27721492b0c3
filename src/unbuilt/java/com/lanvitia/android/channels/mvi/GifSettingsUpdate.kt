/*
 * Reducer that copies the message's GIF reaction switch onto the channel; a null channel throws
 * NullPointerException.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.channel.GifSettingsChangedMessage
import l4.LiveChannelState

internal class GifSettingsUpdate(private val message: GifSettingsChangedMessage) : Function1<LiveChannelState, LiveChannelState> {
    override fun invoke(state: LiveChannelState): LiveChannelState =
        state.copy(
            channel = state.channel!!.copy(isGifReactionsEnabled = message.isGifReactionsEnabled)
        )
}
