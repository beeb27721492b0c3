/*
 * Sets isHandRaised to false for whatever Async value arrives, without checking for success.
 */
package com.lanvitia.android.channels.mvi

import app.replay.ChannelState
import com.airbnb.mvrx.Async

object UnraiseHandResult :
    Function2<ChannelState, Async<Unit>, ChannelState> {
    override fun invoke(state: ChannelState, p2: Async<Unit>) =
        state.copy(isHandRaised = false)
}
