/*
 * Maps each async result of saving the recurring room to new view state. Success clears loading
 * and advances to INVITE_TOGGLE. Failure posts an error message and clears loading without moving.
 * Any other result sets loading to whether the result is an f.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import s3.f
import viewmodel.ErrorMessage

internal class RecurringRoomTimeConfirmedReducer(private val viewModel: MeldaVexViewModel) :
    (MeldaVexViewState, Async<*>) -> MeldaVexViewState {
    override fun invoke(state: MeldaVexViewState, response: Async<*>): MeldaVexViewState =
        when (response) {
            is Success -> state.copy(isLoading = false, meldaVexStep = MeldaVexStep.INVITE_TOGGLE)
            is Fail -> {
                // The error text comes from errorMessageProvider, so the wording for each failure
                // is chosen there.
                viewModel.postErrorMessage(
                    ErrorMessage(viewModel.errorMessageProvider.getMessage(response.error))
                )
                state.copy(isLoading = false)
            }
            else -> state.copy(isLoading = response is f)
        }
}
