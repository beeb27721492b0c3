/*
 * Handles the result of saving or unsaving a replay. It sends a saved-status event or an error
 * event, depending on the outcome, and always returns the state unchanged.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import app.di2.ProfileState2
import util.Parcelables
import viewmodel.ShowErrorEvent

/**
 * Sends an event with the success/fail result of changing the saved status.
 */
class ToggleReplaySaveStatusResult(
  private val viewModel: ProfileViewModel,
  private val saved: Boolean
) : (ProfileState2, Async<*>) -> ProfileState2 {
  override fun invoke(state: ProfileState2, async: Async<*>): ProfileState2 {
    if (async is Success) {
      // The event is built from the saved flag given at construction, not from a value read from
      // the state.
      viewModel.sendEvent(Parcelables.savedStatusEvent(viewModel.resources, saved))
    }

    if (async is Fail) {
      viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageProvider.getMessage(async.error)))
    }
    return state
  }
}
