/*
 * Reducer that copies the state with the Twitter connection flag set to false and leaves the rest
 * unchanged.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

private object TwitterDisconnectedState : (AccountState) -> AccountState {
    override fun invoke(state: AccountState): AccountState {
        return state.copy(
            isTwitterConnected = false,
        )
    }
}
