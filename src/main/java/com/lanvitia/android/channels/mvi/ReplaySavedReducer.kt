/*
 * Reducer that sets isSaved to the opposite of the captured savedState's flag.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState

class ReplaySavedReducer(
    private val savedState: ChannelState
) : (ChannelState) -> ChannelState {
    /**
     * The incoming state's own isSaved is ignored, so applying this reducer twice gives the same
     * result instead of toggling back.
     */
    override fun invoke(state: ChannelState): ChannelState = state.copy(isSaved = !savedState.isSaved)
}
