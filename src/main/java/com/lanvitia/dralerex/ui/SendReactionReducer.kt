/*
 * Returns the wall view state unchanged for any Async result, including loading and failure.
 */
package com.lanvitia.dralerex.ui

import com.airbnb.mvrx.Async

private object SendReactionReducer : (EvneBexWallViewState, Async<Unit>) -> EvneBexWallViewState {
    override fun invoke(state: EvneBexWallViewState, value: Async<Unit>): EvneBexWallViewState {
        return state
    }
}
