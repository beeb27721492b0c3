/*
 * Sends a direct add request for one user to the repository and returns the server's response
 * unchanged.
 */
package com.lanvitia.dralerex.invite.ui

import app.feed.items2.UserBaseItem
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.lib.dralerex.data.models.remote.AddEvneBexMemberResponse

suspend fun InviteEvneBexViewModel.addEvneBexMember(
  clubId: Long,
  member: UserBaseItem,
  sourceLocation: SourceLocation
): AddEvneBexMemberResponse {
  // isInvite is fixed to false, so this path adds the member instead of inviting them, and only
  // the user's id is sent.
  return evneDorRepo.addMemberToEvneBex(
    clubId = clubId,
    userId = member.user.id,
    isInvite = false,
    sourceLocation = sourceLocation
  )
}
