/*
 * Reducer that turns the message's clips flag into a permission and stores it in the clips state
 * through withClipsPermission.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.channel.AllUserMessage
import com.lanvitia.android.data.models.local.channel.ClipsPermission
import l4.LiveChannelState
import state.withClipsPermission

internal class ClipsSettingsUpdate(private val message: AllUserMessage) : Function1<LiveChannelState, LiveChannelState> {
    override fun invoke(state: LiveChannelState): LiveChannelState {
        // Only true allows clips for all; false or null gives NOT_ALLOWED.
        val clipsPermission = if (message.clipsAllowed == true) ClipsPermission.ALLOWED_FOR_ALL else ClipsPermission.NOT_ALLOWED
        return state.copy(channelClipsState = withClipsPermission(state.channelClipsState, permission = clipsPermission))
    }
}
