/*
 * Fetches one user's profile through the view model's repository, building the request from the
 * state passed to invoke, and records each step of that request in state.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.execute
import viewmodel.ShowErrorEvent
import app.action3.HalfProfileState2 as HalfProfileState
import app.di2.ProfileRetryAction

internal class LoadUserInProfile(
    private val viewModel: HalfProfileViewModel,
    private val userId: Int,
) : Function1<HalfProfileState, Unit> {
    override fun invoke(it: HalfProfileState) {
        viewModel.execute(
            block = {
                viewModel.userRepo.getProfile(
                    userId = userId,
                    loggingContext = it.loggingContext,
                    evneBexId = it.evneBexId,
                    screenName = it.source,
                )
            },
        ) {
            // A Loading step reaches neither branch; success updates the profile and then sends a
            // retry action, while failure sends an error event with a factory-made message.
            if (it is Success) {
                viewModel.updateUserProfile(it().userProfile)

                viewModel.sendAction(ProfileRetryAction)
            } else if (it is Fail) {
                viewModel.sendEvent(
                    ShowErrorEvent(
                        viewModel.errorMessageFactory.getErrorMessage(it.error),
                    ),
                )
            }

            // Runs for every step, storing the Async so that state follows the request.
            copy(request = it)
        }
    }
}
