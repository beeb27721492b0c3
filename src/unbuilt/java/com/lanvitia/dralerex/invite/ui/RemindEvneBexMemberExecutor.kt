/*
 * Builds a state callback for a remind request's Async result: success or failure clears the
 * member's pending mark and sends a reminded event or an error message, and any other Async value
 * marks it pending.
 */
package com.lanvitia.dralerex.invite.ui

import id.InviteEvneBexViewState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Async
import users.SelectableUser
import viewmodel.ErrorMessage

private fun InviteEvneBexViewModel.remindEvneBexMemberExecutor(
    member: SelectableUser
): InviteEvneBexViewState.(Async<Any?>) -> InviteEvneBexViewState = {
    when (it) {
        is Success -> {
            // The callback returns its receiver unchanged, so state only changes through these
            // setState calls.
            setState(remindSuccessReducer(member))
            sendEvent(InviteEvneBexViewModel.UserWasReminded(member))
        }
        is Fail -> {
            setState(remindFailureReducer(member))
            sendEvent(ErrorMessage(errorMessageFactory.getMessage(it.error)))
        }
        else -> setState(remindLoadingReducer(member))
    }
    this
}
