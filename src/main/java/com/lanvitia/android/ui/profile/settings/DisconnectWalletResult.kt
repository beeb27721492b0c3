/*
 * Reduces the wallet-disconnect async result into account state. A failure sends an error event
 * built by the view model's error message factory.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import viewmodel.ShowErrorEvent

internal class DisconnectWalletResult(private val viewModel: AccountViewModel) : Function2<AccountState, Async<Unit>, AccountState> {
    override fun invoke(state: AccountState, walletDisconnectAsync: Async<Unit>): AccountState {
        if (walletDisconnectAsync is Fail) {
            viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageFactory.create(walletDisconnectAsync.error)))
        }
        // Loading sets the flag. Success, Fail and Uninitialized all clear it, so the spinner
        // stops once the request settles.
        return state.copy(loading = walletDisconnectAsync is Loading)
    }
}
