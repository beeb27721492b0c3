/*
 * Reducer that stamps a copy of the view state with the current wall-clock time in epoch
 * milliseconds.
 */
package com.lanvitia.android.channels.mvi

import channelstate.ChannelViewState

object ResetTimestampReducer : (ChannelViewState) -> ChannelViewState {
    override fun invoke(state: ChannelViewState): ChannelViewState {
        return state.copy(lastForegroundTimestamp = System.currentTimeMillis())
    }
}
