/*
 * Reducer that sets the channel's game image from an update message. The message must be an
 * UpdateChannelImageMessage or the cast throws, and the channel must be non-null.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.channel.UpdateChannelImageMessage
import messages.ChannelMessage
import l4.LiveChannelState

internal class ChannelImageUpdate(
    private val message: ChannelMessage
) : Function1<LiveChannelState, LiveChannelState> {
    override fun invoke(state: LiveChannelState): LiveChannelState {
        val msg = message as UpdateChannelImageMessage
        val imageUrl = msg.imageUrl
        val altText = msg.altText
        // A null displayChannelAdvance counts as false, and a state without a host always hides
        // the image.
        val shouldDisplay = state.hasHost() && msg.displayChannelAdvance == true
        return state.copy(
            channel = state.channel!!.withGameImage(imageUrl, altText, shouldDisplay)
        )
    }
}
