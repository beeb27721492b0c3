package com.lanvitia.android.ui.profile.settings

/**
 * Prepares the contact upload, ignoring any failure, then updates the contact upload status.
 */
suspend fun AccountViewModel.updateUploadContactStatusRequest(enabled: Boolean): Any? {
    runCatching {
        userRepo.prepareContactUpload()
    }

    // Runs even if preparation failed; failures here reach the caller.
    return  userRepo.updateContactUploadStatus(enabled)
}
