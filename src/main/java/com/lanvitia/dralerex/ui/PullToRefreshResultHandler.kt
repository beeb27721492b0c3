/*
 * Reducer for a pull-to-refresh request: a failure is sent to the view model as an error event,
 * and the state's sendLoading flag follows the request.
 */
package com.lanvitia.dralerex.ui

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import viewmodel.ErrorMessage

class PullToRefreshResultHandler internal constructor(private val viewModel: EvneBexWallViewModel): (EvneBexWallViewState, Async<Unit>) -> EvneBexWallViewState{
    override fun invoke(state: EvneBexWallViewState, response: Async<Unit>): EvneBexWallViewState {
        when(response){
            is Fail -> viewModel.sendEvent(ErrorMessage(viewModel.errorMessageFactory.create(response.error)))
            else -> {}
        }
        // True only while Loading, so Success, Fail or Uninitialized clear it.
        return state.copy(sendLoading = response is Loading)
    }
}
