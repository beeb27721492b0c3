/*
 * Reacts to the contact sync outcome. Success triggers maybeLoadContactList, and Fail posts an
 * error banner. isSyncingContacts is true only while the response is an f_2.
 */
package com.lanvitia.dralerex.invite.ui

import id.InviteEvneBexViewState
import s3.b0_2 as Success
import s3.b_2 as Async
import s3.c_2 as Fail
import s3.f_2
import viewmodel.ErrorMessage

class SyncAndReloadContactsReducer(private val viewModel: InviteEvneBexViewModel) : (InviteEvneBexViewState, Async<Result<Unit>>) -> InviteEvneBexViewState {
    override fun invoke(prevState: InviteEvneBexViewState, asyncResp: Async<Result<Unit>>): InviteEvneBexViewState {
        when(asyncResp) {
            is Success -> {
                viewModel.maybeLoadContactList()
            }
            is Fail -> {
                viewModel.setBanner(
                    banner = ErrorMessage(
                        errorMessage = viewModel.errorMessageFactory.toMessage(
                            error = asyncResp.error
                        )
                    )
                )
            }
            else -> null
        }

        // The copy runs for every response, so isSyncingContacts returns to false on both Success
        // and Fail.
        return prevState.copy(
            isSyncingContacts = asyncResp is f_2
        )
    }
}
