/*
 * Asks the account view model's user repository for a wallet pairing URL.
 */
package com.lanvitia.android.ui.profile.settings

internal suspend fun connectWalletRequest(viewModel: AccountViewModel) =
    viewModel.userRepo.getWalletPairingUrl()
