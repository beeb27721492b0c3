/*
 * Turns the result of an add-member request into view state changes. On success it may text a
 * contact an invite link, marks the member as invited and moves one count from invites left to
 * pending. On failure it clears the member's loading flag and shows an error. Otherwise it marks
 * the member as loading. Every change goes through viewModel.setState.
 */
package com.lanvitia.dralerex.invite.ui

import androidx.paging.map
import app.feed.items2.UserBaseItem
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.lib.dralerex.data.models.remote.AddEvneBexMemberResponse
import viewmodel.ShowErrorEvent
import invite.state.InviteEvneBexViewState
import wrapper.ItemWrapper

class AddEvneBexMemberResultHandler(
  private val member: UserBaseItem,
  private val viewModel: InviteEvneBexViewModel
) :
  (InviteEvneBexViewState, Async<AddEvneBexMemberResponse>) -> InviteEvneBexViewState {
  override fun invoke(
    state: InviteEvneBexViewState,
    asyncResult: Async<AddEvneBexMemberResponse>
  ): InviteEvneBexViewState {

    when (asyncResult) {
      is Success -> {
        // The response's contactId is looked up among local contacts, and no match skips the
        // invite message.
        val contact = state.contactsMap[asyncResult().contactId]
        // Contacts that are not on the app yet get an invite message with the link
        if (asyncResult().success == true && contact != null) {
          // The message templates come from the view model's current state (it), while the club
          // name comes from the state passed in.
          viewModel.withState {
            viewModel.sendInviteMessage(
              name = contact.name,
              phoneNo = contact.phoneNumber,
              inviteLink = asyncResult().inviteLink,
              clubName = state.evneBex.club.name,
              messageTemplate = it.recurringDay,
              timeTemplate = it.recurringTime
            )
          }
        }
        viewModel.setState {
          // Built from the current state, so the member is marked as invited in both invitedUsers
          // and the suggestion flags.
          val updatedInvitedUsers = invitedUsers.plus(member)
          // Example: invitesCount 5 and pendingInviteCount 2 become 4 and 3, and each suggested
          // item is rewrapped with a flag saying whether it is now invited.
          copy(
            invitesCount = invitesCount - 1,
            suggestedMembers = suggestedMembers.map { item ->
              ItemWrapper(item.value, updatedInvitedUsers.any { invitedItem -> invitedItem == item.value })
            },
            loadingUserIds = loadingUserIds.minus(member.user.id),
            invitedUsers = updatedInvitedUsers,
            pendingInviteCount = pendingInviteCount + 1
          )
        }
        viewModel.sendEvent(
          InviteEvneBexViewModel.UserWasInvited(
            member
          )
        )
      }
      is Fail -> {
        viewModel.setState {
          copy(
            loadingUserIds = loadingUserIds.minus(member.user.id)
          )
        }
        // The error text is built from the Fail's throwable by the view model's
        // errorMessageFactory.
        viewModel.sendEvent(
          ShowErrorEvent(
            viewModel.errorMessageFactory.getErrorMessage(asyncResult.error)
          )
        )
      }
      else -> {
        // Request still running: keep the user marked as loading
        viewModel.setState {
          copy(
            loadingUserIds = loadingUserIds.plus(member.user.id)
          )
        }
      }
    }
    // The input state is returned unchanged, and the real updates arrive through the setState
    // calls above.
    return state
  }
}
