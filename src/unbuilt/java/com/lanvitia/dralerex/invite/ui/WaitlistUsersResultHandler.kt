/*
 * Handles each phase of the waitlist count request without changing the state it is given. A
 * success schedules a separate state update with the new count, and a failure emits an error
 * message event.
 */
package com.lanvitia.dralerex.invite.ui

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.lanvitia.lib.dralerex.data.models.remote.GetNumEvneBexWaitlistedUsersResponse
import id.InviteEvneBexViewState
import viewmodel.ErrorMessage

internal class WaitlistUsersResultHandler(private val viewModel: InviteEvneBexViewModel) :
    Function2<InviteEvneBexViewState, Async<GetNumEvneBexWaitlistedUsersResponse>, InviteEvneBexViewState> {

    override fun invoke(
        state: InviteEvneBexViewState,
        response: Async<GetNumEvneBexWaitlistedUsersResponse>
    ): InviteEvneBexViewState {
        if (response is Success) viewModel.setState(
            WaitlistUsersLoadedState(response)
        )
        else if (response is Fail) {
            viewModel.emit(ErrorMessage(message = viewModel.errorMessageFactory.createErrorMessage(response.error)))
        }
        // The count arrives through setState rather than this return value; Loading and
        // uninitialized phases do nothing.
        return state
    }
}
