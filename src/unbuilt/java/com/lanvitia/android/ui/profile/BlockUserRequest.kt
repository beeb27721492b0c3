/*
 * Suspend call that asks the view model's user repository to block the given user's id, returning
 * its result untyped as Any.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.user.model.User

internal class BlockUserRequest(
    private val viewModel: HalfProfileViewModel,
    private val user: User
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        return viewModel.userRepo.blockUser(
            userId = user.id
        )
    }
}
