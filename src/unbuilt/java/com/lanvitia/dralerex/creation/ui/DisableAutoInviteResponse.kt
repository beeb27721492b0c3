/*
 * Reduces each stage of the disable-auto-invite request into state. Success clears loading and
 * moves to QUESTION when the question is enabled, and to USERS otherwise. Fail sends an
 * ErrorMessage and stays on the current step.
 */
package com.lanvitia.dralerex.creation.ui

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import viewmodel.ErrorMessage
import meldavex.MeldaVexViewState

internal class DisableAutoInviteResponse(val viewModel: MeldaVexViewModel) :
    (MeldaVexViewState, Async<*>) -> MeldaVexViewState {

    override fun invoke(state: MeldaVexViewState, response: Async<*>): MeldaVexViewState =
        with(viewModel) {
            when (response) {
                is Success -> {
                    if (state.isEvneBexQuestionEnabled) {
                        state.copy(isLoading = false, currentStep = MeldaVexStep.QUESTION)
                    } else {
                        state.copy(isLoading = false, currentStep = MeldaVexStep.USERS)
                    }
                }
                is Fail -> {
                    // The error is sent as a one-off event from inside the reducer, so it is not
                    // kept in state.
                    viewModel.sendEvent(
                        ErrorMessage(errorMapper.map(response.error))
                    )
                    state.copy(isLoading = false)
                }
                else -> {
                    // This covers Loading and Uninitialized. Only Loading sets isLoading to true.
                    state.copy(isLoading = response is Loading)
                }
            }
        }
}
