/*
 * Picks the club repository call that matches the requested role for one member, using the club id
 * from the awaited view-model state.
 */
package com.lanvitia.android.ui.clubs

import com.lanvitia.android.data.models.local.user.UserInClub

/**
 * Update the club role of the member [club] to [role].
 */
internal suspend fun updateClubRole(viewModel: ClubViewModel, role: ClubRole, club: UserInClub) {
  val clubId = requireNotNull(viewModel.awaitState().clubId)
  when(role) {
    ClubRole.Member -> viewModel.clubRepo.makeMember(clubId, club.id)
    ClubRole.Moderator -> viewModel.clubRepo.makeModerator(clubId, club.id)
    // An admin loses only the admin role here, even if also flagged moderator; a member with
    // neither flag triggers no call.
    ClubRole.None -> {
      if (club.isAdmin) {
        viewModel.clubRepo.removeAdmin(clubId, club.id)
      } else if (club.isModerator) {
        viewModel.clubRepo.removeModerator(clubId, club.id)
      }
    }
  }
}
