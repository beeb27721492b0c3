/*
 * Suspend block that unblocks the user by id through the user repository and returns that call's
 * result.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.user.model.User

internal class UnblockUserSuspend(
    private val viewModel: HalfProfileViewModel,
    private val user: User
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.userRepo.unblock(user.id)
    }
}
