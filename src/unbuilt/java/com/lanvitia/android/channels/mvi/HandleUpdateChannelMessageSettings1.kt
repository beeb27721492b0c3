/*
 * Returns a state copy whose channel has isDirectMessagingEnabled set to enabled, including null.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState

internal class HandleUpdateChannelMessageSettings1(val enabled: Boolean?) : Function1<LiveChannelState, LiveChannelState> {
    override fun invoke(state: LiveChannelState) =
        state.copy(channel = state.channel.copy(isDirectMessagingEnabled = enabled))
}
