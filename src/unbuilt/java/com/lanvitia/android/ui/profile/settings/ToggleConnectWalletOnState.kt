/*
 * Flips the wallet link: a connected wallet sends a DisconnectWallet event, otherwise
 * ConnectWalletAction runs with ConnectWalletReducer handling its result.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

class ToggleConnectWalletOnState(private val viewModel: AccountViewModel) : (AccountState) -> Unit {
    override fun invoke(state: AccountState) {
        if (state.hasConnectedWallet) {
            viewModel.sendEvent(AccountViewModel.DisconnectWallet)
        } else {
            viewModel.execute(ConnectWalletAction(viewModel), reducer = ConnectWalletReducer(viewModel))
        }
    }
}
