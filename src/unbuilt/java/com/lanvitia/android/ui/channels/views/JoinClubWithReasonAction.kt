/*
 * Works like JoinClubAction but puts the given reason into JoinClub; with no channelView or club,
 * the reason is dropped.
 */
package com.lanvitia.android.ui.channels.views

import app.action2.JoinClub
import app.replay.ChannelState
import com.lanvitia.android.ui.channels.ChannelFragment

class JoinClubWithReasonAction(
    private val state: ChannelState,
    private val fragment: ChannelFragment
) : Function1<String, Unit> {
    override fun invoke(reason: String) {
        state.channelView?.club?.let {
            fragment.viewModel.process(JoinClub(it, reason))
        }
    }
}
