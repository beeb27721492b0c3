/*
 * Applies each Async state of the guide load. Success replaces the whole actions list and the
 * title, clears isLoading and logs an entry event. Fail keeps the old list and sends an
 * ErrorMessage. Other states only set isLoading.
 */
package com.lanvitia.dralerex.guide

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.remote.response.MelveNorResponse
import melvenor.MelveNorViewState
import viewmodel.ErrorMessage

internal class LoadDataReducer(
    private val viewModel: MelveNorViewModel
) : (MelveNorViewState, Async<MelveNorResponse>) -> MelveNorViewState {
    override fun invoke(
        initialState: MelveNorViewState,
        operation: Async<MelveNorResponse>
    ): MelveNorViewState = when (operation) {
        is Success -> {
            // Invoking a Success returns its loaded response.
            val loaded = operation()
            // Example: if flaggedActions holds ids 2 and 5 after this copy, completed_steps is
            // logged as [2, 5]. social_club_id can come from initialState because the copy leaves
            // evneBexId unchanged.
            val newState = initialState.copy(actions = loaded.guides, title = loaded.title, isLoading = false)
            // The completed_steps value is taken from flaggedActions of the state after this load
            // is applied.
            viewModel.actionTrailRecorder.tracker.logEvent(
                "SUCCESS_GUIDE_ENTERED",
                mapOf("social_club_id" to initialState.evneBexId.toString(), "completed_steps" to newState.flaggedActions.map { sc -> sc.actionId })
            )

            newState
        }
        is Fail -> {
            viewModel.sendEvent(ErrorMessage(viewModel.errorMessageFactory.create(operation.error)))
            initialState.copy(isLoading = false)
        }
        else -> initialState.copy(isLoading = operation is Loading)
    }
}
