/*
 * Handles a request to make a user a moderator, and does nothing when the state has no channel. A
 * NotFollowing status asks for confirmation. A private channel that is not joined asks for a
 * social-room confirmation and sets a prompt flag. Otherwise the moderator action runs directly.
 */
package com.lanvitia.android.channels.mvi

import app.action2.ConfirmModeratorNotFollowing
import app.action2.ConfirmModeratorSocialRoom
import app.action2.MakeModerator
import app.action2.RequestMakeModerator
import app.replay.ChannelState
import following.FollowingStatus

internal class RequestMakeModeratorHandler(
    private val model: ChannelViewModel,
    private val request: RequestMakeModerator
) : (ChannelState) -> Unit {
    override fun invoke(state: ChannelState) {
        state.channel?.let { channel ->
            val followingStatus = model.userRepo.getFollowingStatus(request.user.id)
            // Branches are tried in order, so the not-following confirmation wins even for an
            // unjoined private channel.
            when {
                followingStatus == FollowingStatus.NotFollowing -> {
                    model.sendEvent(ConfirmModeratorNotFollowing(request.user))
                }
                channel.isPrivate && !state.isJoined ->
                    model.sendEvent(ConfirmModeratorSocialRoom(request.user)).also {
                        // Sets the prompt flag right after the confirmation event is sent.
                        model.reduce { copy(showModeratorPrompt = true) }
                    }
                else -> model.controlModel.processAction(MakeModerator(request.user))
            }
        }
    }
}
