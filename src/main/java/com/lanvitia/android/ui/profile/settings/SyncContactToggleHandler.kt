/*
 * Posts the opposite of the current contact sync toggle: DisableSyncContacts when it is on,
 * EnableSyncContacts when it is off; state stays unchanged.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

class SyncContactToggleHandler(private val viewModel: AccountViewModel) : (AccountState) -> Unit {
    override fun invoke(state: AccountState) {
        if (state.contactSyncToggleState) {
            viewModel.postEvent(AccountViewModel.DisableSyncContacts)
        } else {
            viewModel.postEvent(AccountViewModel.EnableSyncContacts)
        }
    }
}
