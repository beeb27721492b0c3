/*
 * Suspending extension that hands the Twitter disconnect to the user repository.
 */
package com.lanvitia.android.ui.profile.settings

private suspend fun AccountViewModel.disconnectTwitterProfile() =
    userRepo.disconnectTwitterProfile()
