/*
 * Starts the rules update when invoked: it runs the repository call inside the view model's
 * execute and reduces the result there, writing the new rules into the loaded club on success or
 * emitting an error on failure.
 */
package com.lanvitia.android.ui.clubs

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.club.ClubRule
import viewmodel.ErrorMessage
import app.club.ui.ClubViewState

internal class ClubViewModelUpdateClubRules1(
  private val viewModel: ClubViewModel,
  private val rules: List<ClubRule>
) : (ClubViewState) -> Unit {
  override fun invoke(state: ClubViewState) {
    // The club id is read from the state given to invoke only when the block runs, and
    // requireNotNull throws at that point if it is missing.
    viewModel.execute(
      block = { viewModel.clubRepo.updateRules(requireNotNull(state.clubId), rules) },
      reducer = { clubState, async ->
        var newState = clubState
        when (async) {
          is Success -> {
            newState = clubState.copy(
              clubResponse = clubState.clubResponse?.run {
                copy(club = club.copy(rules = rules))
              }
            )
          }
          is Fail -> {
            viewModel.emit(
              ErrorMessage(
                viewModel.errorMessageFactory.create(async.error)
              )
            )
          }
        }
        newState
      }
    )
  }
}
