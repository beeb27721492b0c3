/*
 * Reducer that returns a copy of the channel state with its control state replaced by the one
 * captured at construction.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelControlState
import app.replay.ChannelState

class ControlStateUpdate(
    private val controlState: ChannelControlState
) : (ChannelState) -> ChannelState {
    override fun invoke(state: ChannelState): ChannelState {
        return state.copy(
            controlState = controlState
        )
    }
}
