package com.lanvitia.android.ui.profile.settings

/**
 * Toggles the protected profile setting and returns the new value.
 */
internal suspend fun AccountViewModel.confirmProtectedProfileToggle(): Boolean {
    // Inverts the toggle. The repository receives the new value, and the caller gets it back.
    val updated = !awaitState().protectedProfileToggleEnabled
    userRepo.setFollowRequestsEnabled(updated)
    return updated
}
