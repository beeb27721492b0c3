/*
 * Follows a user from a given source location by returning the user repository's result directly;
 * any exception reaches the caller.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User

class FollowUserHandler constructor(
    private val viewModel: ChannelViewModel,
    private val user: User,
    private val location: SourceLocation
) {
    suspend operator fun invoke() = viewModel.userRepo.followUser(user.id, location)
}
