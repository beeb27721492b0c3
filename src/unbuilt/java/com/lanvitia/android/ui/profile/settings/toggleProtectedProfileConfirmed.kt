/*
 * Passes the inverse of the current toggle to userRepo and returns it.
 */
package com.lanvitia.android.ui.profile.settings

private suspend fun AccountViewModel.toggleProtectedProfileConfirmed(): Boolean {
    val protectedProfile = !awaitState().protectedProfileToggleEnabled
    userRepo.setProtectedProfile(protectedProfile)
    return protectedProfile
}
