/*
 * Reducer for the leave-channel result: it returns the given state as is, whatever the Async
 * outcome.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelControlState
import com.airbnb.mvrx.Async

object LeaveChannelExecute: (ChannelControlState, Async<*>) -> ChannelControlState {
    override fun invoke(state: ChannelControlState, result: Async<*>): ChannelControlState {
        return state
    }
}
