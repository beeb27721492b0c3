/*
 * Applies the hide-from-audience outcome: success sends NoArgActionD and sets
 * hasHiddenSelfFromAudience, failure sends an error event, and any other state passes through.
 */
package com.lanvitia.android.channels.replay.mvi

import app.channel.action.NoArgActionD
import app.replay.ReplayChannelState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ShowErrorEvent

class HideFromAudienceReducer(
    private val model: ReplayControlModel
) : (ReplayChannelState, Async<Unit>) -> ReplayChannelState {
    override operator fun invoke(state: ReplayChannelState, async: Async<Unit>): ReplayChannelState {
        return when(async) {
            is Success -> {
                model.sendEvent(NoArgActionD)
                state.copy(hasHiddenSelfFromAudience = true)
            }
            is Fail -> {
                model.sendEvent(ShowErrorEvent(model.errorMessageFactory.create(async.error)))
                // Failure leaves the flag as it was, so the state doesn't claim the user is
                // hidden.
                state
            }
            else -> state
        }
    }
}
