/*
 * Reducer that copies account state with crypto wallet display on the profile set to the
 * constructor's value.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

internal class SetCryptoWalletEnabled(private val enabled: Boolean) : Function1<AccountState, AccountState> {
    override fun invoke(state: AccountState): AccountState =
        state.copy(showCryptoWalletOnProfile = enabled)
}
