/*
 * Reducer for an email verification request that reports the outcome through events and returns
 * the state unchanged.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ShowErrorEvent
import app.di2.ProfileState2
import app.di2.ShowVerifyEmailSuccess
import kotlin.jvm.internal.Lambda

class VerifyEmailState(
  private val viewModel: ProfileViewModel,
  private val email: String
) : Lambda<ProfileState2>(2),
  Function2<ProfileState2, Async<*>, ProfileState2> {
  override fun invoke(
    it: ProfileState2,
    res: Async<*>
  ): ProfileState2 {
    // On success the verified address is announced, and on failure a message built from the error
    // is shown; loading or uninitialized results send nothing.
    if (res is Success) {
      viewModel.sendEvent(
        ShowVerifyEmailSuccess(
          email
        )
      )
    }
    if (res is Fail) {
      viewModel.sendEvent(
        ShowErrorEvent(
          viewModel.errorMessageProvider.getErrorMessage(res.error)
        )
      )
    }
    return it
  }
}
