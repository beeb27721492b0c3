/*
 * Handles the outcome of an async profile call. On Success it dispatches ProfileRetryAction and
 * then sends ProfileBackAction. On Fail it sends a ShowErrorEvent whose message
 * errorMessageFactory builds from the failure's error.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ShowErrorEvent
import app.di2.ProfileBackAction
import app.di2.EmptyActionAlt as ProfileRetryAction
import app.di2.ProfileState2 as ProfileState

internal class HideReplayResultHandler(
    private val viewModel: ProfileViewModel,
) : (ProfileState, Async<*>) -> ProfileState {
    override fun invoke(currentState: ProfileState, result: Async<*>): ProfileState {
        if (result is Success) {
            viewModel.processAction(ProfileRetryAction)
            viewModel.sendEvent(ProfileBackAction)
        } else if (result is Fail) {
            viewModel.sendEvent(
                ShowErrorEvent(
                    viewModel.errorMessageFactory.getErrorMessage(result.error),
                ),
            )
        }

        // The state is returned unchanged for every result, including ones that are neither
        // Success nor Fail.
        return currentState
    }
}
