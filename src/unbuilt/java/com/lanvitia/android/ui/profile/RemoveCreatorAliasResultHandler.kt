/*
 * Handles the result of removing the creator alias: success sends a ResetAction event, and failure
 * shows an error message built from the error. The state is always returned unchanged.
 */
package com.lanvitia.android.ui.profile

import viewmodel.ErrorMessage
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import app.action3.HalfProfileState2 as HalfProfileState
import app.action3.ResetAction

internal class RemoveCreatorAliasResultHandler(
  private val viewModel: HalfProfileViewModel
) : (HalfProfileState, Async<Unit>) -> HalfProfileState {
  override fun invoke(state: HalfProfileState, async: Async<Unit>): HalfProfileState {
    if (async is Success) {
      viewModel.sendEvent(ResetAction)
    }
    if (async is Fail) {
      viewModel.sendEffect(
          ErrorMessage(
              viewModel.errorMessageFactory.errorMessage(async.error)
          )
      )
    }
    return state
  }
}
