/*
 * Reducer that adds the joining user's id to seenListenerIds, so UserJoinedChannelHandler shows
 * that user's join alert only once.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.channel.UserInChannel
import l4.LiveChannelState

internal class SeenListenerUpdate(private val channel: UserInChannel) : (LiveChannelState) -> LiveChannelState {
    override fun invoke(state: LiveChannelState): LiveChannelState {
        return state.copy(seenListenerIds = state.seenListenerIds + channel.id)
    }
}
