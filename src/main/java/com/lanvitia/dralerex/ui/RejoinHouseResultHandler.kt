/*
 * Reducer for a rejoin request: a failure becomes an error event, a success asks the repository to
 * refresh the active club, and sendLoading tracks the Loading phase.
 */
package com.lanvitia.dralerex.ui

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Loading
import viewmodel.ErrorMessage

class RejoinHouseResultHandler internal constructor(private val viewModel: EvneBexWallViewModel): (EvneBexWallViewState, Async<*>) -> EvneBexWallViewState {
    override fun invoke(state: EvneBexWallViewState, response: Async<*>): EvneBexWallViewState {
        when(response){
            is Fail -> viewModel.sendEvent(ErrorMessage(viewModel.errorMessageFactory.create(response.error)))
            is Success -> viewModel.getEvneDorRepo().refreshActiveEvneBex()
            else -> {}
        }
        // Cleared again once the request has finished, whatever the outcome.
        return state.copy(sendLoading = response is Loading)
}
}
