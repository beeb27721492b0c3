/*
 * Reducer that sets loading to true and keeps every other account field.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

object TwitterUpdateStartedReducer : (AccountState) -> AccountState {
    override fun invoke(oldState: AccountState): AccountState {
        return oldState.copy(loading = true)
    }
}
