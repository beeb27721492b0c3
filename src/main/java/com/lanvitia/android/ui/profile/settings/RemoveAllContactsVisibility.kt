/*
 * Reducer built with a visibility flag; it copies the state and shows or hides the
 * remove-all-contacts button to match.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

private class RemoveAllContactsVisibility(private val visible: Boolean) :
    (AccountState) -> AccountState {
    override fun invoke(state: AccountState): AccountState {
        return state.copy(showRemoveAllContactsButton = visible)
    }
}
