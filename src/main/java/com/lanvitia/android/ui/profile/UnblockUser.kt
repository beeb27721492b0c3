/*
 * Unblocks a user through the view model's user repository; requires non-null user.id.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.user.model.User

internal suspend fun UnblockUser(viewModel: HalfProfileViewModel, user: User) {
    viewModel.userRepo.unblockUser(userId = user.id!!)
}
