/*
 * Reducer for removing a member: a failure becomes an error event, a success sends MemberRemoved,
 * and sendLoading follows the Loading phase of the request.
 */
package com.lanvitia.dralerex.ui

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import viewmodel.ErrorMessage

class RemoveClubMemberResultHandler internal constructor(private val viewModel: EvneBexWallViewModel): (EvneBexWallViewState, Async<*>) -> EvneBexWallViewState {
    override fun invoke(state: EvneBexWallViewState, response: Async<*>): EvneBexWallViewState {
        when (response) {
            is Fail -> viewModel.sendEvent(ErrorMessage(viewModel.errorMessageFactory.create(response.error)))
            is Success -> viewModel.sendEvent(EvneBexWallViewModel.MemberRemoved)
            else -> {}
        }
        // Set only while Loading, so it clears once the removal has finished.
        return state.copy(sendLoading = response is Loading)
    }
}
