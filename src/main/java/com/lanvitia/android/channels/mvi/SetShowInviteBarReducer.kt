/*
 * Copies the channel state with the invite bar shown; applying it again changes nothing.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

internal object SetShowInviteBarReducer: (ChannelState) -> ChannelState {
    override fun invoke(state: ChannelState) = state.copy(
        showInviteBar = true
    )
}
