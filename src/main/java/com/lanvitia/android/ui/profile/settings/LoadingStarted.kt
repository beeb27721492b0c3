/*
 * Reducer that returns a copy of the state with loading switched on.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

private object LoadingStarted :
    (AccountState) -> AccountState {
    override fun invoke(state: AccountState): AccountState = state.copy(loading = true)
}
