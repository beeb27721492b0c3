/*
 * Reducer that marks account state as loading and leaves the Twitter connection flag unchanged.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

internal object SetTwitterDisconnectLoading : Function1<AccountState, AccountState> {
    override fun invoke(state: AccountState): AccountState = state.copy(loading = true)
}
