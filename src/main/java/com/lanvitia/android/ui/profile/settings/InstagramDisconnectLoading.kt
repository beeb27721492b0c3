/*
 * Reducer that sets loading to true on a copy of the state and keeps every other field.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

private object InstagramDisconnectLoading :
    (AccountState) -> AccountState {
    override fun invoke(state: AccountState): AccountState {
        return state.copy(loading = true)
    }
}
