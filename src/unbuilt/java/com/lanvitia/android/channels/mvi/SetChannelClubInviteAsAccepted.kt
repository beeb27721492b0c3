/*
 * Reducer that returns a state whose channel is marked as having accepted the club invite.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal object SetChannelClubInviteAsAccepted: (LiveChannelState) -> LiveChannelState {
    override fun invoke(state: LiveChannelState): LiveChannelState = state.copy(
        channel = state.channel.copy(
            isClubInviteAccepted = true,
        ),
    )
}
