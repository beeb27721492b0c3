/*
 * Turns a verify-email result into one-off view model events. VerifyEmailUpdate acts as a state
 * reducer over an Async result, while ProfileVerifyEmailUpdate only sends the request for
 * ProfileViewModel.
 */
package com.lanvitia.android.ui.profile

import o3.Async
import o3.Fail
import o3.Success
import app.action3.HalfProfileState2 as HalfProfileState
import app.di2.ShowVerifyEmailSuccess
import viewmodel.ShowErrorEvent

internal class VerifyEmailUpdate(
    private val viewModel: HalfProfileViewModel,
    private val email: String,
) : (HalfProfileState, Async<Unit?>) -> HalfProfileState {

    // State updater for the verify-email request: emits a success or error event and keeps the state
    override fun invoke(state: HalfProfileState, async: Async<Unit?>): HalfProfileState {
        if (async is Success) {
            viewModel.sendEvent(ShowVerifyEmailSuccess(email))
        }

        if (async is Fail) {
            viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageFactory.create(async.error)))
        }

        // The state comes back unchanged in every case, and any Async other than Success or Fail
        // sends no event.
        return state
    }
}

class ProfileVerifyEmailUpdate(
  private val viewModel: ProfileViewModel,
  private val email: String
) {
  suspend operator fun invoke() =
    viewModel.userRepo.verifyEmail(email)
}
