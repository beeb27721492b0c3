package com.lanvitia.dralerex.creation.ui

internal suspend fun MeldaVexViewModel.syncContacts(): Result<Unit> {
    // Called outside the try, so a failure here is thrown rather than returned as a failure.
    userRepo.updateContactUploadStatus(true)
    try {
        userRepo.updateContactsHashList(true)
        return Result.success(Unit)
    } catch (e: Throwable) {
        return Result.failure(e)
    }
}
