/*
 * Reducer that copies the state with the channel's isSpeaker set to true; no other channel field
 * changes.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal object SetChannelClubInviteAsAcceptedReducer :
    (LiveChannelState) -> LiveChannelState {
    override fun invoke(state: LiveChannelState): LiveChannelState {
        return state.copy(
            channel = state.channel.copy(
                isSpeaker = true
            )
        )
    }
}
