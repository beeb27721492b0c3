/*
 * Reacts to the delete-replay outcome only through side effects and returns the state unchanged.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import app.action3.HalfProfileState2 as HalfProfileState
import app.di2.ProfileDismissAction
import app.di2.ProfileRetryAction
import viewmodel.ShowErrorEvent

internal class DeleteReplayReducer(
    private val viewModel: HalfProfileViewModel,
) : Function2<HalfProfileState, Async<Unit>, HalfProfileState> {
    override fun invoke(
        state: HalfProfileState,
        deleteReplayRequest: Async<Unit>,
    ): HalfProfileState {
        when (deleteReplayRequest) {
            is Success -> {
                // On Success the retry action is sent before the dismiss event. A Fail turns its
                // error into a ShowErrorEvent message, and Loading falls through to the no-op
                // branch.
                viewModel.sendAction(ProfileRetryAction)
                viewModel.sendEvent(ProfileDismissAction)
            }

            is Fail -> viewModel.sendEvent(
                ShowErrorEvent(
                    viewModel.errorMessageFactory.getMessage(
                        deleteReplayRequest.error,
                    ),
                ),
            )

            else -> {
                // No-op
            }
        }
        return state
    }
}
