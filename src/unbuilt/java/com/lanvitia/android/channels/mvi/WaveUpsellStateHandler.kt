/*
 * Sets the wave upsell flag only when the channel is live, co-hosting is allowed and the upsell
 * has not yet been presented, so repeated calls set it only once.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState
import l4.LiveChannelState

internal class WaveUpsellStateHandler(private val viewModel: ChannelViewModel) :
    (ChannelState) -> Unit {

    override fun invoke(state: ChannelState) {
        if (state.channelControlState is LiveChannelState &&
            state.channelControlState.isCoHostAllowed && !state.hasPresentedWaveUpsell
        ) {
            viewModel.setState(WaveUpsellReducer)
        }
    }
}
