/*
 * Reducer that replaces the state's connected wallets with a new list copied from the one it was
 * built with.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState
import wallets.ConnectedWallet

private class ConnectedWalletsUpdate(private val wallets: List<ConnectedWallet>) :
    (AccountState) -> AccountState {
    override fun invoke(state: AccountState): AccountState {
        return state.copy(connectedWallets = wallets.toList())
    }
}
