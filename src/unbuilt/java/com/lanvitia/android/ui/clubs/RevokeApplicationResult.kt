/*
 * Reducer for an application revoke that returns the state unchanged: on success it reloads the
 * club when the state has a clubId, on failure it posts a formatted error message, and loading or
 * uninitialized results do nothing.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Fail
import viewmodel.ErrorMessage

internal class RevokeApplicationResult(
    private val viewModel: ClubViewModel,
    private val applicationId: Int,
) : Function2<ClubViewState, Async<*>, ClubViewState> {
    override fun invoke(
        state: ClubViewState,
        result: Async<*>,
    ): ClubViewState {
        when (result) {
            is Success<*> -> {
                state.clubId?.let { viewModel.refreshClub(it) }
            }
            is Fail<*> -> {
                viewModel.postEvent(ErrorMessage(viewModel.errorFormatter.format(result.error)))
            }
        }
        return state
    }
}
