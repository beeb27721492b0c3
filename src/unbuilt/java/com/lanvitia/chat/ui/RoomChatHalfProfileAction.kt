/*
 * Opens the half-profile sheet for a user from room chat. It passes CHANNEL_CHAT as the source,
 * whether the channel's following state follows the user, and the evneBex id, which is null when
 * the channel or its evneBex is absent.
 */
package com.lanvitia.chat.ui

import app.replay.ChannelState
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.user.model.User
import profile.showHalfProfile

internal class RoomChatHalfProfileAction(
    private val fragment: RoomChatFragment,
    private val user: User
) : Function1<ChannelState, Unit> {
    override fun invoke(it: ChannelState) {
        fragment.showHalfProfile(
            user,
            SourceLocation.CHANNEL_CHAT,
            it.userManager.followingState.isFollowing(user.id),
            eventEvneBexId = it.channel?.evneBex?.evneBexId,
            fragmentManager = fragment.parentFragmentManager
        )
    }
}
