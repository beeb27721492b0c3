/*
 * Reducer applied as the description update finishes: on success it copies the new text into the
 * loaded club, and on failure it emits an error message and keeps the state as it was.
 */
package com.lanvitia.android.ui.clubs

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ErrorMessage
import app.club.ui.ClubViewState

/**
 * Reduce our [ClubViewState.clubResponse] with our updated
 * [description].
 */
internal class ClubViewModelUpdateDescription2(
  private val description: String,
  private val viewModel: ClubViewModel
) : (ClubViewState, Async<Unit>) -> ClubViewState {
  override fun invoke(state: ClubViewState, async: Async<Unit>): ClubViewState {
    return when (async) {
      is Success -> state.copy(
        clubResponse = state.clubResponse?.run {
          // When no club response is loaded, clubResponse stays null and nothing is written.
          copy(club = club.copy(description = description))
        }
      )
      is Fail -> state.apply {
        viewModel.emit(
          ErrorMessage(
            viewModel.errorMessageFactory.create(async.error)
          )
        )
      }
      else -> state
    }
  }
}
