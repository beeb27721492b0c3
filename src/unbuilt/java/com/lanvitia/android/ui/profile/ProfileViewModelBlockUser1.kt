/*
 * Suspending call that blocks the given user through viewModel.userRepo. It passes only user.id
 * and returns the repository's result.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.user.model.User

internal class ProfileViewModelBlockUser1(
        private val viewModel: ProfileViewModel,
        private val user: User
    ) {
        suspend fun run() = viewModel.userRepo.blockUser(user.id)
    }
