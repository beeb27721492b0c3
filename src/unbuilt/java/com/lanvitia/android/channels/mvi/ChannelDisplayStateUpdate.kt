/*
 * Reducer that records the new display state and remembers whether EXPANDED has ever been seen.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.navigation.ui.ChannelDisplayState
import l4.LiveChannelState

internal class ChannelDisplayStateUpdate(
    private val displayState: ChannelDisplayState
) : Function1<LiveChannelState, LiveChannelState> {
    /**
     * Once the flag is true it stays true for any later display state.
     */
    override fun invoke(state: LiveChannelState): LiveChannelState =
        state.copy(
            hasFullChannelViewEverBeenShown = (displayState == ChannelDisplayState.EXPANDED || state.hasFullChannelViewEverBeenShown),
            displayState = displayState
        )
}
