/*
 * Sets the contact sync toggle to the upload value given at construction.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

class ContactUploadSettingReducer(
    private val uploadEnabled: Boolean
) : (AccountState) -> AccountState {
    override fun invoke(state: AccountState): AccountState =
        state.copy(
            contactSyncToggleState = uploadEnabled
        )
}
