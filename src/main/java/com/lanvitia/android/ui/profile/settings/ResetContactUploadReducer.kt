/*
 * Switches the contact sync toggle off, whatever its previous value was.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

object ResetContactUploadReducer : (AccountState) -> AccountState {
    override fun invoke(state: AccountState): AccountState =
        state.copy(
            contactSyncToggleState = false
        )
}
