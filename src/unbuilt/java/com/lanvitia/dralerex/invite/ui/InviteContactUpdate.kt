/*
 * Marks one member as invited in state. It leaves one invite fewer and one more pending, clears
 * the member's loading flag and recomputes the invited flags on the suggestions.
 */
package com.lanvitia.dralerex.invite.ui

import androidx.paging.map
import app.feed.items2.UserBaseItem
import invite.state.InviteEvneBexViewState
import wrapper.ItemWrapper

class InviteContactUpdate(
  private val member: UserBaseItem
) : (InviteEvneBexViewState) -> InviteEvneBexViewState {
  /**
   * Same state change as a successful add in AddEvneBexMemberResultHandler; keep the two in
   * step.
   */
  override fun invoke(state: InviteEvneBexViewState): InviteEvneBexViewState {
    // The member is added first so that each suggested item's flag is checked against a list that
    // already includes them.
    val newInvitedUsers = state.invitedUsers.plus(member)
    return state.copy(
      invitesCount = state.invitesCount - 1,
      suggestedMembers = state.suggestedMembers.map {
        ItemWrapper(
          it.value,
          newInvitedUsers.any { invitedItem -> invitedItem == it.value }
        )
      },
      loadingUserIds = state.loadingUserIds.minus(member.user.id),
      invitedUsers = newInvitedUsers,
      pendingInviteCount = state.pendingInviteCount + 1
    )
  }
}
