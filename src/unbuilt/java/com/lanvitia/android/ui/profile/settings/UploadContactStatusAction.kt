package com.lanvitia.android.ui.profile.settings

import com.lanvitia.android.shared.Flag

class UploadContactStatusAction(private val viewModel: AccountViewModel, private val uploadContacts: Boolean) {
    /**
     * Runs inside the view model scope; the status update is sent whether the refresh succeeds or
     * not.
     */
    suspend operator fun invoke() = with(viewModel) {
        // A failed contact refresh does not stop the status update
        if (viewModel.featureFlags.isEnabled(Flag.EnableContactSync)) runCatching { viewModel.userRepo.refreshContacts() }
        viewModel.userRepo.updateContactSyncStatus(shouldSync = uploadContacts)
    }
}
