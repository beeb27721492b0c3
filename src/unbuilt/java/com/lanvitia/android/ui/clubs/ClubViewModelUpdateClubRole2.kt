/*
 * Reducer for a finished role change: success maps the paged members so the matching one takes the
 * new role, and failure emits an error built from a localized role-error string while keeping the
 * state.
 */
package com.lanvitia.android.ui.clubs

import androidx.paging.map
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.user.UserInClub
import com.lanvitia.app.R
import viewmodel.ErrorMessage
import app.club.ui.ClubViewState

internal class ClubViewModelUpdateClubRole2(
  private val club: UserInClub,
  private val role: ClubRole,
  private val viewModel: ClubViewModel
) : (ClubViewState, Async<Unit>) -> ClubViewState {
  override fun invoke(state: ClubViewState, async: Async<Unit>) =
    when(async) {
      is Success -> state.copy(
        members = state.members.map(updateClubMemberRole(club.id, role))
      )
      is Fail -> {
        val message = with(viewModel.resources) { getString(R.string.update_club_role_error) }
        // The same localized string is passed for both message arguments of the factory.
        val errorMessage = viewModel.errorMessageFactory.create(async.error, message, message)

        viewModel.emit(ErrorMessage(errorMessage))
        state
      }
      else -> state
    }

  /**
   * Update the role of the member whose id is [clubId].
   */
  private fun updateClubMemberRole(
    clubId: Int,
    role: ClubRole): suspend (PagingItem) -> PagingItem = { item ->
    when (item) {
      is ClubMemberPagingItem -> {
        when {
          // Matching uses the member id passed in as clubId; with club.id 7, only the member whose
          // id is 7 is copied with the new role.
          item.clubMember.id == clubId -> item.copy(clubMember = item.clubMember.copy(role = role))
          else -> item
        }
      }
      else -> item
    }
  }
}
