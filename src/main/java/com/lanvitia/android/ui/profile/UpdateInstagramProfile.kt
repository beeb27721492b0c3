/*
 * Connects an Instagram username through the view model's user repository.
 */
package com.lanvitia.android.ui.profile

internal suspend fun UpdateInstagramProfile(viewModel: HalfProfileViewModel, username: String) {
    viewModel.userRepo.updateInstagramProfile(username)
}
