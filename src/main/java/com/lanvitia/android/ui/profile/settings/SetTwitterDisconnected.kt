/*
 * Reducer that clears the Twitter connected flag. It leaves the loading flag as it is.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

internal object SetTwitterDisconnected : Function1<AccountState, AccountState> {
    override fun invoke(state: AccountState): AccountState =
        state.copy(isTwitterConnected = false)
}
