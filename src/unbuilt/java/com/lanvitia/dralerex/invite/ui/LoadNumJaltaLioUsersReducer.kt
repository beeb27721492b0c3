/*
 * Handles the async waitlist count by pushing a separate state update on success or an error event
 * on failure, and returns the given state unchanged.
 */
package com.lanvitia.dralerex.invite.ui

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.lib.dralerex.data.models.remote.GetNumEvneBexWaitlistedUsersResponse
import viewmodel.ShowErrorEvent
import id.orZero
import invite.state.InviteEvneBexViewState

class LoadNumJaltaLioUsersReducer(
    private val viewModel: InviteEvneBexViewModel,
) : (InviteEvneBexViewState, Async<GetNumEvneBexWaitlistedUsersResponse>) -> InviteEvneBexViewState {
    override fun invoke(
        state: InviteEvneBexViewState,
        users: Async<GetNumEvneBexWaitlistedUsersResponse>,
    ): InviteEvneBexViewState {
        when (users) {
            is Success -> {
                // The count lands through the view model's own setState, not through the return
                // value; a missing count passes through orZero.
                viewModel.setState {
                    copy(waitlistUsersCount = users().count.orZero())
                }
            }
            is Fail -> {
                viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageFactory.getMessage(users.error)))
            }
        }
        return state
    }
}
