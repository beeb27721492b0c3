/*
 * Reducer that copies the state with the channel's isClubMember set to true and leaves every other
 * field as it was.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal object SetChannelClubMemberUpdatedReducer :
    (LiveChannelState) -> LiveChannelState {
    override fun invoke(state: LiveChannelState): LiveChannelState {
        return state.copy(
            channel = state.channel.copy(
                isClubMember = true
            )
        )
    }
}
