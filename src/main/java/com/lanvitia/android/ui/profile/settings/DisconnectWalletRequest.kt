/*
 * Reads the current account state and disconnects its stored wallet by address and chain ID.
 */
package com.lanvitia.android.ui.profile.settings

internal suspend fun disconnectWalletRequest(viewModel: AccountViewModel): Any {
    val state = viewModel.awaitState()
    // Throws IllegalArgumentException when no wallet is stored, so the repository is not called.
    val wallet = requireNotNull(state.firstConnectedWallet)
    return viewModel.userRepo.disconnectWallet(wallet.address, wallet.chainId)
}
