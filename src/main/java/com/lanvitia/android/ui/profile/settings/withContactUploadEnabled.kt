/*
 * Copies the state with the contact sync toggle set as given.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

private fun AccountState.withContactUploadEnabled(enabled: Boolean): AccountState {
    return copy(contactSyncToggleState = enabled)
}
