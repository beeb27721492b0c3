/*
 * Holds what a later call needs to ask the user repository to follow a user.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User

internal class FollowUserRequest(
    private val viewModel: ChannelViewModel,
    private val user: User,
    private val location: SourceLocation
) {
    /**
     * requireNotNull throws before any request is made when the user has no id.
     */
    suspend operator fun invoke() = viewModel.userRepo.followUser(requireNotNull(user.id), location)
}
