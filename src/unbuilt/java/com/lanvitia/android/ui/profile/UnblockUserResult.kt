/*
 * Handles the result of unblocking a user. On Success it sends UserUnblocked for the user given at
 * construction, on Fail it sends an error-message event, and in every case it returns the state
 * unchanged.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.user.model.User
import app.di2.ProfileState2
import profilemodel.UserUnblocked
import viewmodel.ShowErrorEvent

/**
 * Sends an event with the result of unblocking a user.
 */
class UnblockUserResult(private val viewModel: ProfileViewModel, private val user: User) :
  (ProfileState2, Async<*>) -> ProfileState2 {
  override fun invoke(state: ProfileState2, async: Async<*>): ProfileState2 {
    if (async is Success) {
      viewModel.sendEvent(UserUnblocked(user))
    }

    // Loading and Uninitialized results match neither check, so they send no event.
    if (async is Fail) {
      viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageProvider.getMessage(async.error)))
    }
    return state
  }
}
