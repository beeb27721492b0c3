/*
 * Reducer for the wallet disconnect result. A failure posts an error message, which the view
 * model's factory builds from the thrown error.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading

import viewmodel.ErrorMessage

private class WalletDisconnectResult(private val viewModel: AccountViewModel) :
    (AccountState, Async<*>) -> AccountState {
    override fun invoke(
        state: AccountState,
        result: Async<*>
    ): AccountState {
        if (result is Fail) {
            viewModel.postEvent(ErrorMessage(viewModel.errorMessageFactory.create(result.error)))
        }

        // Loading stays true only while the request is in flight, and any other result clears it.
        return state.copy(loading = result is Loading)
    }
}
