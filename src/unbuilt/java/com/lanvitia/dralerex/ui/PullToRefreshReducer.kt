/*
 * Maps each refresh Async onto wall state, sending an error event on failure and keeping isLoading
 * in step with the request.
 */
package com.lanvitia.dralerex.ui

import viewmodel.ShowErrorEvent
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading

class PullToRefreshReducer(
  private val viewModel: EvneBexWallViewModel
) : Function2<EvneBexWallViewState, Async<Unit>, EvneBexWallViewState> {
    override fun invoke(
        state: EvneBexWallViewState,
        refreshAsync: Async<Unit>
    ): EvneBexWallViewState {
        if (refreshAsync is Fail) {
            viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageFactory.create(refreshAsync.error)))
        }
        // Only Loading sets isLoading; Success, Fail and Uninitialized all clear it.
        return state.copy(
            isLoading = refreshAsync is Loading
        )
    }
}
