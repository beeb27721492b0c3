/*
 * Reducer that copies the state with the Instagram connection flag set to false and leaves the
 * rest unchanged.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

private object InstagramDisconnectedState : (AccountState) -> AccountState {
    override fun invoke(state: AccountState): AccountState {
        return state.copy(
            isInstagramConnected = false,
        )
    }
}
