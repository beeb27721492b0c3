/*
 * Reduces the wallet pairing async result into account state and view model events. A success with
 * a pairing URI sends a pairing event and flags the wallet app to open. A failure sends a
 * formatted error event.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.remote.response.GetWalletPairingResponse
import viewmodel.ShowErrorEvent

internal class ConnectWalletResult(private val viewModel: AccountViewModel) : Function2<AccountState, Async<GetWalletPairingResponse>, AccountState> {
    override fun invoke(state: AccountState, walletPairingAsync: Async<GetWalletPairingResponse>): AccountState =
        when {
            // A success whose URI is null or empty falls through to the else branch, which sets
            // work-in-progress to false and opens nothing.
            walletPairingAsync is Success && !walletPairingAsync().pairingUri.isNullOrEmpty() -> {
                viewModel.sendEvent(AccountViewModel.WalletPairing(walletPairingAsync().pairingUri ?: ""))
                state.copy(openWalletApp = true, isWorkInProgress = false)
            }
            walletPairingAsync is Fail -> {
                viewModel.sendEvent(ShowErrorEvent(viewModel.errorFormatter.format(walletPairingAsync.error)))
                state.copy(isWorkInProgress = false)
            }
            else -> state.copy(isWorkInProgress = walletPairingAsync is Loading)
        }
}
