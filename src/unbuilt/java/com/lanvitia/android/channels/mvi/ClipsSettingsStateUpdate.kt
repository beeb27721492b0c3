/*
 * Turns an incoming message's clips flag into a copy of the control state with the matching clips
 * permission.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.channel.AllUserMessage
import com.lanvitia.android.data.models.local.channel.ClipsPermission

import app.common.core.channels.state.ChannelControlState

class ClipsSettingsStateUpdate(
    private val message: AllUserMessage
) : Function1<ChannelControlState, ChannelControlState> {
    override operator fun invoke(state: ChannelControlState): ChannelControlState {
        // Only an explicit true grants ALLOWED_FOR_ALL. A null or false clipsAllowed both give
        // NOT_ALLOWED.
        return state.copy(
            clipsPermission = if (message.clipsAllowed == true) ClipsPermission.ALLOWED_FOR_ALL else ClipsPermission.NOT_ALLOWED
        )
    }
}
