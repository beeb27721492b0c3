/*
 * Suspends while the account view model's user repository disconnects the Instagram profile.
 */
package com.lanvitia.android.ui.profile.settings

internal suspend fun disconnectInstagramRequest(viewModel: AccountViewModel) =
    viewModel.userRepo.disconnectInstagramProfile()
