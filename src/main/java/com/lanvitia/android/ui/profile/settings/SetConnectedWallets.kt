package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState
import wallet.ConnectedWallet

/**
 * Stores only the head of the list; an empty list sets the wallet to null.
 */
internal class SetConnectedWallets(private  val wallets: List<ConnectedWallet>) : Function1<AccountState, AccountState> {
    // Only the first wallet of the list is kept in the state.
    override fun invoke(state: AccountState): AccountState =
        state.copy(firstConnectedWallet = wallets.firstOrNull())
}
