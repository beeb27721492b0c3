/*
 * Returns the state unchanged for every mute result, whether it is loading, has succeeded or has
 * failed.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState
import com.airbnb.mvrx.Async

internal object MuteUserReducer : (ChannelState, Async<Unit>) -> ChannelState {
    override fun invoke(state: ChannelState, it: Async<Unit>) = state
}
