/*
 * Reducer that marks the account state as loading, changing nothing else.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

object InstagramUpdateStartedReducer : (AccountState) -> AccountState {
    override fun invoke(oldState: AccountState): AccountState {
        return oldState.copy(loading = true)
    }
}
