/*
 * Reduces a reminder request for one member; the returned state is always the incoming one, and
 * loadingUserIds and events change through the view model instead.
 */
package com.lanvitia.dralerex.invite.ui

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import viewmodel.ShowErrorEvent
import app.feed.items2.UserBaseItem
import invite.state.InviteEvneBexViewState

internal class RemindEvneBexMemberReducer(
    private val viewModel: InviteEvneBexViewModel,
    private val member: UserBaseItem,
) : (InviteEvneBexViewState, Async<Unit>) -> InviteEvneBexViewState {
    /**
     * Success and Fail both remove the member id from loadingUserIds, then send a reminded event
     * or an error event; any other Async value, such as Loading, adds the id.
     */
    override fun invoke(invitesState: InviteEvneBexViewState, response: Async<Unit>) = when (response) {
        is Success -> {
            viewModel.setState { copy(loadingUserIds = loadingUserIds - member.user.id) }
            viewModel.sendEvent(InviteEvneBexViewModel.UserWasReminded(member))
            invitesState
        }
        is Fail -> {
            viewModel.setState { copy(loadingUserIds = loadingUserIds - member.user.id) }
            viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageFactory.create (response.error)))
            invitesState
        }
        else -> { viewModel.setState { copy(loadingUserIds = loadingUserIds + member.user.id) }; invitesState }
    }
}
