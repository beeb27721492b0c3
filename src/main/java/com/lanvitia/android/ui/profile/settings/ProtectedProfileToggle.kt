/*
 * Reducer built with a fixed flag; it copies the state and gives the protected-profile toggle that
 * value.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

private class ProtectedProfileToggle(private val enabled: Boolean) :
    (AccountState) -> AccountState {
    override fun invoke(state: AccountState): AccountState {
        return state.copy(protectedProfileToggleEnabled = enabled)
    }
}
