/*
 * Reducer that clears the Instagram connected flag. It leaves the loading flag as it is.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

internal object SetInstagramDisconnected : Function1<AccountState, AccountState> {
    override fun invoke(state: AccountState): AccountState =
        state.copy(isInstagramConnected = false)
}
