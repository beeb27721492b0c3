package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

/**
 * Connects a wallet. If a wallet is already connected, we post
 * [AccountViewModel.DisconnectWalletEvent] instead.
 */
class ToggleConnectWallet(private val viewModel: AccountViewModel) : (AccountState) -> Unit {
    override fun invoke(state: AccountState) {
        // Disconnecting is not done here; it is left to whoever handles the posted event.
        if (state.hasFirstConnectedWallet) {
            viewModel.postEvent(AccountViewModel.DisconnectWalletEvent)
        } else {
            viewModel.execute({ connectWalletRequest(viewModel) }, ConnectWalletReducer(viewModel))
        }
    }

}
