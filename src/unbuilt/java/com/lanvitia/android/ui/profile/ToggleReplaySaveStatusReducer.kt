/*
 * Reducer for the replay save request that leaves state untouched and reports the outcome as
 * one-off events. A successful request posts a saved or unsaved banner, and a failed one posts an
 * error message.
 */
package com.lanvitia.android.ui.profile

import app.accessibility.ViewFinder
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ErrorMessage
import app.action3.HalfProfileState2 as HalfProfileState

internal class ToggleReplaySaveStatusReducer(
    private val viewModel: HalfProfileViewModel,
    private val saved: Boolean
) : (HalfProfileState, Async<Unit>) -> HalfProfileState {
    override fun invoke(state: HalfProfileState, async: Async<Unit>): HalfProfileState {
        // The saved flag given at construction selects the banner text, not anything in the
        // result.
        if (async is Success) {
            viewModel.postEvent(
                ViewFinder.savedBanner(
                    resources = viewModel.resources,
                    isSaved = saved
                )
            )
        }

        if (async is Fail) {
            viewModel.postEvent(ErrorMessage(viewModel.errorMessageFactory.errorMessage(async.error)))
        }

        // Loading and Uninitialized results post nothing and fall through to here.
        return state
    }
}
