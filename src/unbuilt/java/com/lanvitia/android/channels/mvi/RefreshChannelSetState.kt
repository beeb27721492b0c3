/*
 * Returns a state copy with isRefreshing set to true, which RefreshChannelExecute sets back to
 * false in both of its branches.
 */
package com.lanvitia.android.channels.mvi

import app.client.core.channel.state.ChannelControlState

object RefreshChannelSetState: (ChannelControlState) -> ChannelControlState {
    override fun invoke(state: ChannelControlState): ChannelControlState {
        return state.copy(
            isRefreshing = true
        )
    }
}
