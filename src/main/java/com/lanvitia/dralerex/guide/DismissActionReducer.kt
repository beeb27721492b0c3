/*
 * Turns each Async state of a dismiss call into view state. On Success, updateWhere runs over the
 * actions with DismissActionPredicate and DismissActionMapper, and isLoading is cleared. Any other
 * state sets isLoading only when it is Loading, so Uninitialized leaves it false.
 */
package com.lanvitia.dralerex.guide

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import extensions.updateWhere
import melvenor.MelveNorViewState
import viewmodel.ErrorMessage

internal class DismissActionReducer(
    private val viewModel: MelveNorViewModel,
    private val actionId: Int
) : (MelveNorViewState, Async<Unit>) -> MelveNorViewState {
    override fun invoke(
        initialState: MelveNorViewState,
        operation: Async<Unit>
    ): MelveNorViewState = when (operation) {
        is Success<*> -> initialState.copy(actions = initialState.actions.updateWhere(DismissActionPredicate(actionId), DismissActionMapper), isLoading = false)
        is Fail -> {
            // On Fail the actions stay as they were, and this ErrorMessage event is the only sign
            // of the failure.
            viewModel.sendEvent(ErrorMessage(viewModel.errorMessageFactory.create(operation.error)))
            initialState.copy(isLoading = false)
        }
        else -> initialState.copy(isLoading = operation is Loading)
    }
}
