/*
 * No-argument action that processes a JoinClub for the channel's club; when channelView or its
 * club is null, it does nothing.
 */
package com.lanvitia.android.ui.channels.views

import app.action2.JoinClub
import app.replay.ChannelState
import com.lanvitia.android.ui.channels.ChannelFragment

class JoinClubAction(
    private val state: ChannelState,
    private val fragment: ChannelFragment
) : Function0<Unit> {
    override fun invoke() {
        state.channelView?.club?.let {
            fragment.viewModel.process(JoinClub(it))
        }
    }
}
