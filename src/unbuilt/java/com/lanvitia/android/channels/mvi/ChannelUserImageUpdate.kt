/*
 * Reducer that sets the channel image from a ChannelUserMessage; any other message type fails the
 * cast, and a null channel throws.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.channel.ChannelUserMessage
import format.ChannelMessage
import l4.LiveChannelState

internal class ChannelUserImageUpdate(
    private val message: ChannelMessage
) : Function1<LiveChannelState, LiveChannelState> {
    override fun invoke(state: LiveChannelState): LiveChannelState {
        val msg = message as ChannelUserMessage
        val imageUrl = msg.imageUrl
        val altText = msg.altText
        // Display needs a host and a flag equal to true; null counts as false.
        val shouldDisplay = state.hasHost() && msg.displayChannelAdvance == true

        return state.copy(
            channel = state.channel!!.withImage(imageUrl, altText, shouldDisplay)
        )
    }
}
