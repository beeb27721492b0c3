/*
 * Folds a fetch result into the wall view state. A failure is passed to the view model's
 * handleError before the state copy is returned.
 */
package com.lanvitia.dralerex.ui

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success

private class EvneBexFetchReducer(private val model: EvneBexWallViewModel) : (EvneBexWallViewState, Async<Unit>) -> EvneBexWallViewState {
    override fun invoke(
        state: EvneBexWallViewState,
        fetchFullEvneBex: Async<Unit>
    ): EvneBexWallViewState {
        (fetchFullEvneBex as? Fail<*>)?.let { error ->
            model.handleError(error)
        }

        // Full-screen loading shows only on first load: Loading with fullEvneBex null gives true,
        // while a refetch with fullEvneBex present stays false.
        return state.copy(
            showFullScreenLoading = state.fullEvneBex == null && fetchFullEvneBex is Loading,
            loadingLoungeRoom = fetchFullEvneBex is Success,
        )
    }
}
