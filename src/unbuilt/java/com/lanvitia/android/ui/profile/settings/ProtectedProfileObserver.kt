/*
 * Reads the toggle value before collecting one user cache emission. It then either posts a
 * confirmation toast or reverts the protected profile, depending on the old and new values.
 */
package com.lanvitia.android.ui.profile.settings

import com.lanvitia.app.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take

/**
 * Takes the next value of the user cache flow and posts the matching protected profile confirmation.
 */
internal suspend fun AccountViewModel.observeProtectedProfile() {
    // Captured before collecting, so the branch taken depends on the toggle as it was when the
    // call began.
    val isProtectedProfile = awaitState().protectedProfileToggleEnabled
    userRepo.userCache.stateFlow.take(1).collectLatest { updated ->
        if (isProtectedProfile) {
            if (updated) {
                postEvent(AccountViewModel.ToastMessage(applicationContext.getString(R.string.protected_profile_confirmation_off)))
            } else {
                revertProtectedProfile()
            }
        } else {
            postEvent(AccountViewModel.ToastMessage(applicationContext.getString(R.string.protected_profile_confirmation_on)))
        }
    }
}
