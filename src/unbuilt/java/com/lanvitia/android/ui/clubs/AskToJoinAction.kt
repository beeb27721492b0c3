/*
 * Turns the club's ask-to-join setting on or off through the view model's club repository and
 * reduces the async result into state. On success it shows a confirmation banner and patches the
 * loaded club in place; on failure it shows the mapped error as a banner. Any other result leaves
 * state unchanged.
 */
package com.lanvitia.android.ui.clubs

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.app.R
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage
import app.club.ui.ClubViewState

class AskToJoinAction(
  private val viewModel: ClubViewModel,
  private val isAskToJoinAllowed: Boolean
) : (ClubViewState) -> Unit {
  override fun invoke(state: ClubViewState) {
    with(viewModel) {
      suspend {
        // Throws if the state has no club id. The id is converted with toInt before it reaches the
        // repository.
        val clubId = requireNotNull(state.clubId).toInt()
        viewModel.clubRepo.updateAskToJoinAllowed(clubId, isAskToJoinAllowed)
      }.execute {
        when (it) {
          is Success -> {
            val successString = viewModel.resources.getString(
              if (isAskToJoinAllowed)
                R.string.ask_to_join_allowed
              else
                R.string.ask_to_join_disabled
            )
            viewModel.showBanner(ClubBannerSuccess(successString))

            // Reflect the new setting in the loaded club without refetching it
            copy(
              club = club?.copy(
                club = club.club.copy(
                  isAskToJoinAllowed = isAskToJoinAllowed
                )
              )
            )
          }
          is Fail -> {
            viewModel.showBanner(ErrorMessage(viewModel.errorMapper.map(it.error)))
            this
          }
          else -> this
        }
      }
    }
  }
}
