/*
 * Folds the async result of disabling auto invite into view state and moves to the users step on
 * success.
 */
package com.lanvitia.dralerex.creation.ui

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import viewmodel.ShowErrorEvent
import social.create.MeldaVexViewState

fun MeldaVexViewModel.reduceDisableAutoInviteResponse(
  viewState: MeldaVexViewState,
  response: Async<Unit?>,
): MeldaVexViewState {
  return when (response) {
    is Success -> viewState.copy(isLoading = false,
        currentStep = MeldaVexStep.USERS)
    is Fail -> {
      // On failure, an error event is posted and the current step stays as it is.
      postEvent(ShowErrorEvent(errorMessageFactory.create(response.error)))
      viewState.copy(isLoading = false)
    }
    else -> viewState.copy(isLoading = response is Loading)
  }
}
