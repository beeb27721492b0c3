/*
 * Emits an event asking for ping bar users, using the channel id and ping bar mode from the
 * current state.
 */
package com.lanvitia.android.channels.mvi

import app.action2.FetchPingBarUsers
import app.replay.ChannelState

class FetchPingBarUsersHandler constructor(
    private val viewModel: ChannelViewModel
) : (ChannelState) -> Unit {
    override fun invoke(state: ChannelState): Unit {
        viewModel.sendEvent(FetchPingBarUsers(state.channelId, state.pingBarMode))
    }
}
