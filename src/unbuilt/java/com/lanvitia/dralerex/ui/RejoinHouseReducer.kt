/*
 * Handles the rejoin result: a failure becomes an error event, a success triggers a refresh of the
 * active club, and isLoading follows the pending request.
 */
package com.lanvitia.dralerex.ui

import viewmodel.ShowErrorEvent
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Incomplete
import com.airbnb.mvrx.Success

class RejoinHouseReducer(
  private val viewModel: EvneBexWallViewModel
) : Function2<EvneBexWallViewState, Async<Unit>, EvneBexWallViewState> {
    override fun invoke(state: EvneBexWallViewState, result: Async<Unit>): EvneBexWallViewState {
        when (result) {
            is Fail -> {
                viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageFactory.create(result.error)))
            }
            is Success -> {
                viewModel.evneDorRepo.refreshActiveEvneBex()
            }
            else -> Unit
        }
        // Incomplete covers both Uninitialized and Loading, so isLoading is also true before any
        // request starts.
        return state.copy(
            isLoading = result is Incomplete
        )
    }
}
