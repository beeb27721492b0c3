/*
 * Reducer that returns a state whose channel is marked as a club member, whatever its previous
 * value.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal object SetChannelClubMemberUpdated: (LiveChannelState) -> LiveChannelState {
    override fun invoke(state: LiveChannelState): LiveChannelState = state.copy(
        channel = state.channel.copy(
            isMemberOfClub = true,
        ),
    )
}
