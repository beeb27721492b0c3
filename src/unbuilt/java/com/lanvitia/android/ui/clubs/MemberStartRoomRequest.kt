/*
 * Wraps one repository call that sets whether club members may start rooms.
 */
package com.lanvitia.android.ui.clubs

class MemberStartRoomRequest(
  private val viewModel: ClubViewModel,
  private val clubId: Int,
  private val allowMemberStartRoom: Boolean
) {
  suspend operator fun invoke() =
    viewModel.clubRepo.updateMemberStartRoom(clubId, allowMemberStartRoom)
}
