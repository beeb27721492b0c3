/*
 * Fetches the profile for the given user id, passing the state's logging context, evneBexId and
 * source. The request runs through the view model's execute, so every Async stage, loading
 * included, is stored in getProfileResponse.
 */
package com.lanvitia.android.ui.profile

import viewmodel.ErrorMessage
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import app.action3.HalfProfileState2 as HalfProfileState
import halfprofile.ProfileLoaded

internal class LoadUserInProfileHandler(
    private val viewModel: HalfProfileViewModel, private val userId: Int
) : (HalfProfileState) -> Unit {
  override fun invoke(state: HalfProfileState) {
    with(viewModel) {
      suspend {
        viewModel.userRepo.getProfile(
            userId,
            loggingContext = state.loggingContext,
            evneBexId = state.evneBexId,
            source = state.source
        )
      }.execute { response ->
        if (response is Success) {
          // On success the profile goes to updateUserProfile, and only then is ProfileLoaded sent.
          viewModel.updateUserProfile(response().profile)
          viewModel.sendEvent(ProfileLoaded)
        } else if (response is Fail) {
          // On failure an error effect is built from the thrown error; loading only updates state.
          viewModel.sendEffect(
              ErrorMessage(viewModel.errorMessageFactory.errorMessage(response.error))
          )
        }
        copy(getProfileResponse = response)
      }
    }
  }
}
