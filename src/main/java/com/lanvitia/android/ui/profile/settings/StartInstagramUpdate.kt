package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

/**
 * Sets the loading flag before the Instagram profile update starts.
 */
object StartInstagramUpdate : (AccountState) -> AccountState {
    /**
     * Only sets loading; the flag stays on until a later state update clears it.
     */
    override fun invoke(state: AccountState) = state.copy(loading = true)
}
