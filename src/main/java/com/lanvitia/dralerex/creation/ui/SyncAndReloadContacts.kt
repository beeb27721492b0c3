/*
 * Sets two contact flags on the user repository and returns any thrown error as a failed Result.
 */
package com.lanvitia.dralerex.creation.ui

internal suspend fun MeldaVexViewModel.syncContacts(): Result<Unit> {
    try {
        userRepo.updateContactUploadStatus(true)
        userRepo.updateContactsHashList(true)
        return Result.success(Unit)
    } catch (e: Throwable) {
        return Result.failure(e)
    }
}
