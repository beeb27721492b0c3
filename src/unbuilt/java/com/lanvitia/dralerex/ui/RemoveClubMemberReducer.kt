/*
 * Reduces the member-removal result into wall state, raising an error event on failure and a
 * clear-input effect on success.
 */
package com.lanvitia.dralerex.ui

import viewmodel.ShowErrorEvent
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success

class RemoveClubMemberReducer(
  private val viewModel: EvneBexWallViewModel
) : Function2<EvneBexWallViewState, Async<Unit>, EvneBexWallViewState> {
    override fun invoke(state: EvneBexWallViewState, result: Async<Unit>): EvneBexWallViewState {
        if (result is Fail) {
            viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageFactory.create(result.error)))
        }
        if (result is Success) {
            viewModel.sendEvent(EvneBexWallViewModel.ClearMessageInputEffect)
        }
        // Unlike the rejoin reducer, isLoading is true only while Loading and not before the first
        // request.
        return state.copy(
            isLoading = result is Loading
        )
    }
}
