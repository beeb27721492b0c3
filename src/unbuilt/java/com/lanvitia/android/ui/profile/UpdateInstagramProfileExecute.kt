/*
 * Reducer for the Instagram connection request that clears the loading flag set at start and
 * reports the outcome. State changes go through setState rather than the returned value, which is
 * always the input state.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.app.R
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage
import app.action3.HalfProfileState2 as HalfProfileState
import app.action3.ResetAction
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class UpdateInstagramProfileExecute(
    private val viewModel: HalfProfileViewModel
) : (HalfProfileState, Async<Unit>) -> HalfProfileState {
    override fun invoke(state: HalfProfileState, async: Async<Unit>): HalfProfileState {
        if (async is Success) {
            // On success, loading stays true for one second before it is cleared, then a reset
            // action and a success banner follow, in that order, in the view model scope.
            viewModel.viewModelScope.launch {
                delay(TimeUnit.SECONDS.toMillis(1L))

                viewModel.setState {
                    copy(loading = false)
                }

                viewModel.sendAction(ResetAction)
                viewModel.postEvent(
                    ClubBannerSuccess(viewModel.resources.getString(R.string.instagram_connect_success))
                )
            }
        }

        if (async is Fail) {
            // On failure, loading is cleared at once, with no delay.
            viewModel.setState {
                copy(loading = false)
            }

            // The same string is used for both fallback arguments.
            val message = viewModel.resources.getString(R.string.instagram_connect_error)
            viewModel.postEvent(
                ErrorMessage(
                    viewModel.errorMessageFactory.errorMessageWithFallback(
                        async.error,
                        message,
                        message
                    )
                )
            )
        }

        // Loading and Uninitialized results change nothing.
        return state
    }
}
