/*
 * Reacts to a user joining the channel through one of two exclusive branches. When channel access
 * reports a speaker and the joiner is the current user, with no invite and not in speakerIds, an
 * enter chime plays and CurrentUserJoinedEvent is sent. Otherwise, for an audience state, the join
 * message is sent once per user id if permissions allow it and the user has no invite. messageIds
 * records that id.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.channels.rtc.Sound
import com.lanvitia.android.data.models.local.channel.AllUserMessage
import com.lanvitia.android.data.models.local.channel.UserInChannel
import common.app.core.channels.state.ChannelControlState
import common.app.core.channels.state.ChannelMessageReceived
import common.app.core.channels.state.CurrentUserJoinedEvent

/** Reducer for when a user has joined the channel. */
class UserJoinedChannelReducer(
    private val channel: UserInChannel,
    private val model: ChannelControlModel,
    private val message: AllUserMessage
) : (ChannelControlState) -> Unit {
    override fun invoke(state: ChannelControlState) {
        val isJoiningCurrentUser = state.currentUser()?.id == channel.id
        val isInvited = state.channelAccess.hasInvite(channel.id)
        val uninvited =
            !isInvited && !state.channelAccess.speakerIds.contains(
                channel.id
            )
        if (state.channelAccess.isSpeaker && isJoiningCurrentUser && uninvited) {
            model.playSound(Sound.CHIME_ENTER)
            model.sendEvent(CurrentUserJoinedEvent(channel))
        } else if (state.channelAccess.isAudience && model.userPermissions.isAllowed(channel.id) && !isInvited && state.messageIds.contains(
                channel.id
            ).not()
        ) {
            model.sendEvent(ChannelMessageReceived(message))
            model.setState { copy(messageIds = messageIds + channel.id) }
            // The pop needs isSpeaker and fewer than 10 speakers: a count of 9 plays it, 10 does
            // not.
            if (state.channelAccess.isSpeaker && state.channelAccess.speakerCount() < 10) {
                model.playSound(Sound.CHIME_POP)
            }
        }
    }
}
