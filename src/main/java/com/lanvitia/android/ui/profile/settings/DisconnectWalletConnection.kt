/*
 * Awaits the current state and disconnects its first connected wallet by address and chain id;
 * requireNotNull throws if there is none.
 */
package com.lanvitia.android.ui.profile.settings

private suspend fun AccountViewModel.disconnectWalletConnection() = run {
    val state = awaitState()
    val wallet = requireNotNull(state.firstConnectedWallet)
    userRepo.disconnectWallet(wallet.address, wallet.chainId)
}
