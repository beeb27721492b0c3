/*
 * Accepts the invite to the given club through the view model's club repository.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.club.Club

class AcceptClubInviteAction(
  private val viewModel: ChannelViewModel,
  private val club: Club
) {
  suspend fun run() = viewModel.clubRepo.acceptInvite(club.id)
}
