/*
 * Sends the event that flips contact sync: disable when the toggle is currently on, otherwise
 * enable.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

private fun AccountViewModel.onToggleSyncContact(state: AccountState) {
    sendEvent(
        if (state.contactSyncToggleState) {
            AccountViewModel.DisableSyncContacts
        } else {
            AccountViewModel.EnableSyncContacts
        }
    )
}
