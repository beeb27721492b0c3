/*
 * Records that the wave upsell has been presented; WaveUpsellStateHandler checks this flag before
 * setting it.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

internal object WaveUpsellReducer : (ChannelState) -> ChannelState {
    override fun invoke(state: ChannelState): ChannelState = state.copy(hasPresentedWaveUpsell = true)
}
