/*
 * Suspends while the account view model's user repository disconnects the Twitter profile.
 */
package com.lanvitia.android.ui.profile.settings

internal suspend fun disconnectTwitterRequest(viewModel: AccountViewModel) =
    viewModel.userRepo.disconnectTwitterProfile()
