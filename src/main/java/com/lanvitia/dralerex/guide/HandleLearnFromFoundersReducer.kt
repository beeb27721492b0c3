/*
 * Turns each Async state of the founders call into view state. On Success, every action with id 6,
 * as chosen by HandleLearnFromFoundersPredicate, goes through the mapper, and isLoading is
 * cleared. Loading sets isLoading; Uninitialized clears it.
 */
package com.lanvitia.dralerex.guide

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import extensions.updateWhere
import melvenor.MelveNorViewState
import viewmodel.ErrorMessage

internal class HandleLearnFromFoundersReducer(
    private val viewModel: MelveNorViewModel
) : (MelveNorViewState, Async<Unit>) -> MelveNorViewState {
    override fun invoke(
        initialState: MelveNorViewState,
        operation: Async<Unit>
    ): MelveNorViewState = when (operation) {
        is Success<*> -> initialState.copy(actions = initialState.actions.updateWhere(HandleLearnFromFoundersPredicate, HandleLearnFromFoundersMapper), isLoading = false)
        is Fail -> {
            // On Fail the founders step stays unmarked, and only this ErrorMessage event reports
            // the failure.
            viewModel.sendEvent(ErrorMessage(viewModel.errorMessageFactory.create(operation.error)))
            initialState.copy(isLoading = false)
        }
        else -> initialState.copy(isLoading = operation is Loading)
    }
}
