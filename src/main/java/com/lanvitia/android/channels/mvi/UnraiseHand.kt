/*
 * Asks the channel repository to lower hands for this channel, then clears the local raised-hand
 * flag through UnraiseHandResult.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

class UnraiseHand(private val viewModel: ChannelViewModel) : Function1<ChannelState, Unit> {
    override fun invoke(state: ChannelState) {
        viewModel.execute(
            block = { unraiseHandRequest(viewModel, state) },
            reducer = UnraiseHandResult
        )
    }
}
