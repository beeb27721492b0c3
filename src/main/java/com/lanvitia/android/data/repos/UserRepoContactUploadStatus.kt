package com.lanvitia.android.data.repos

import kotlinx.coroutines.coroutineScope

// Reports the contact upload status as false; failures are ignored
suspend fun UserRepo.setContactUploadStatus() {
    // Typing the scope as Unit discards the runCatching result.
    coroutineScope<Unit> {
        runCatching { updateContactUploadStatus(false) }
    }
}
