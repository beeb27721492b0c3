/*
 * Enables contact upload, then refreshes the contact hash list; any exception thrown becomes a
 * failed Result.
 */
package com.lanvitia.dralerex.onboarding.bring_friends

suspend fun EvneBexOnboardingBringFriendsViewModel.syncAndReloadContacts(): Result<Unit> {
    return runCatching {
        userRepo.updateContactUploadStatus(true)
        userRepo.updateContactsHashList(true)
    }
}
