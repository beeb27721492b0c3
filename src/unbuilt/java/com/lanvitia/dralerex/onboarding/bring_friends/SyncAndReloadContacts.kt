package com.lanvitia.dralerex.onboarding.bring_friends

suspend fun EvneBexOnboardingBringFriendsViewModel.syncAndReloadContacts(): Result<Unit> {
    // Runs outside runCatching, so a failure here is thrown instead of being returned as a failed
    // Result.
    userRepo.updateContactUploadStatus(true)
    return runCatching {
        userRepo.updateContactsHashList(true)
    }
}
