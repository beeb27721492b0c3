/*
 * Copies the state with the contact sync toggle switched off.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

private fun AccountState.withoutContactUpload(): AccountState {
    return copy(contactSyncToggleState = false)
}
