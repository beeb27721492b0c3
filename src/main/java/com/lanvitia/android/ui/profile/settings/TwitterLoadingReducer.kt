/*
 * Reducer that marks the account state as loading, keeping all other fields.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

object TwitterLoadingReducer : (AccountState) -> AccountState {
    override fun invoke(state: AccountState) = state.copy(loading = true)
}
