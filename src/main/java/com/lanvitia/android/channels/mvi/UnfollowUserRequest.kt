/*
 * Unfollows the user by id, and a null id throws IllegalArgumentException before any request.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.user.model.User

suspend fun unfollowUserRequest(viewModel: ChannelViewModel, user: User) =
    viewModel.userRepo.unfollowUser(requireNotNull(user.id))
