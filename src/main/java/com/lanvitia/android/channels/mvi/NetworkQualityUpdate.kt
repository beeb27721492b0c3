/*
 * Returns a copy of the channel state with only the network quality flag set to the given value.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal class NetworkQualityUpdate(private val networkQualityGood: Boolean) : Function1<LiveChannelState, LiveChannelState> {
    override fun invoke(state: LiveChannelState): LiveChannelState = state.copy(networkQualityGood = networkQualityGood)
}
