/*
 * Reducer for a speaker-invite rejection result; it hands back the incoming state unchanged for
 * any Async value.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelControlState
import com.airbnb.mvrx.Async

object RejectSpeakerInviteExecute: (ChannelControlState, Async<*>) -> ChannelControlState {
    override fun invoke(state: ChannelControlState, result: Async<*>): ChannelControlState {
        return state
    }
}
