/*
 * Reducer for rejecting a speaker invite; it returns the state unchanged whatever the async result
 * is.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import com.airbnb.mvrx.Async

internal object RejectSpeakerInviteReducer : (LiveChannelState, Async<*>) -> LiveChannelState {
    override fun invoke(state: LiveChannelState, result: Async<*>): LiveChannelState {
        return state
    }
}
