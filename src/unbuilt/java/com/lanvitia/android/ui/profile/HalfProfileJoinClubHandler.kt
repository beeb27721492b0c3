/*
 * Handles the result of a club join request. On success it shows a banner and marks the club in
 * the loaded profile as joined if the club admits members directly, or as pending acceptance
 * otherwise. On failure it shows an error message. State changes go through viewModel.setState,
 * not through the return value, which is always the input state unchanged.
 */
package com.lanvitia.android.ui.profile

import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.app.R
import app.action3.HalfProfileState2 as HalfProfileState
import util.mapClubs

internal class HalfProfileJoinClubHandler(
    private val club: Club,
    private val viewModel: HalfProfileViewModel
) : (HalfProfileState, Async<Unit>) -> HalfProfileState {
  override fun invoke(state: HalfProfileState, async: Async<Unit>): HalfProfileState {
    if (async is Success) {
      // Clubs that require an application only get a request, unless the user may join directly.
      if (club.canJoinWithoutApplying() || !club.requiresApplication()) {
        viewModel.sendEffect(
            ClubBannerSuccess(
                viewModel.resources.getString(R.string.club_join_success, club.name)
            )
        )

        viewModel.setState {
          // mapClubs gets a predicate that picks this club by id and a transform for it. If the
          // profile or its club list is null, newClubs is null and the profile is kept as it is.
          val newClubs = userProfile?.clubs?.let { currentClubs ->
            mapClubs(currentClubs, { it.id == club.id }, { it.copy(isMember = true) })
          }
          val newUserProfile =
              if (newClubs != null) userProfile?.copy(clubs = newClubs) else userProfile
          copy(userProfile = newUserProfile)
        }
      } else {
        viewModel.sendEffect(
            ClubBannerSuccess(
                viewModel.resources.getString(R.string.club_apply_to_join_success, club.name)
            )
        )

        viewModel.setState {
          // Same null handling as the direct-join branch, but the club is flagged as pending
          // acceptance instead of as a membership.
          val newClubs = userProfile?.clubs?.let { currentClubs ->
            mapClubs(currentClubs, { it.id == club.id }, { it.copy(isPendingAccept = true) })
          }
          copy(userProfile = if (newClubs != null) userProfile?.copy(clubs = newClubs) else userProfile)
        }
      }
    }
    if (async is Fail) {
      // This one join-error text is passed as both fallback arguments to the error factory.
      val message = viewModel.resources.getString(R.string.join_club_error, club.name)
      viewModel.sendEffect(
          ErrorMessage(
              viewModel.errorMessageFactory.errorMessageWithFallback(
                  async.error, message, message
              )
          )
      )
    }
    return state
  }
}
