package com.lanvitia.android.channels.mvi

import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.channel.ChannelUserMessage
import com.lanvitia.android.data.models.local.channel.MessageType
import app.action2.LeaveChannel
import app.action2.SetSelfMuted
import com.lanvitia.android.channels.analytics.LeaveReason
import control.RefreshChannel
import messages.ChannelMessage
import timber.log.Timber

/**
 * The room's pubsub messages whose classes are in the build so far, by type. LiveControlModel's own
 * handleSingleMessage (commented out there until the rest of its message classes come in) takes
 * them all over when it does.
 */
internal fun LiveControlModel.handleSingleMessage(message: ChannelMessage) {
    when (message.type) {
        // A speaker invite goes to the whole room; only the invited listener acts on it.
        MessageType.InviteSpeaker -> if ((message as ChannelUserMessage).targetUserId == loggedInUserId) {
            withState(this, LiveControlModelHandleInvitedAsSpeaker1(this, message))
        }
        // Someone took the stage (their hand comes down) or left it: the room's people are read again.
        MessageType.AddSpeaker, MessageType.RemoveSpeaker -> {
            (message as ChannelUserMessage).targetUserId?.let { reduce(LiveControlModelHandleSingleMessage2_1(it)::invoke) }
            processAction(RefreshChannel)
        }
        // Someone else came in or went (one's own join and leave are the app's own doing).
        MessageType.JoinChannel, MessageType.LeaveChannel -> if ((message as ChannelUserMessage).targetUserId != loggedInUserId) {
            message.targetUserId?.let { reduce(LiveControlModelHandleSingleMessage2_1(it)::invoke) }
            processAction(RefreshChannel)
        }
        // A listener's hand went up or came down: the queue the grid and the moderators' list show.
        MessageType.RaiseHands -> (message as ChannelUserMessage).targetUserId?.let { id ->
            reduce { it.copy(dalbeTo = it.dalbeTo.copy(queue = it.dalbeTo.queue - id + id, userIds = it.dalbeTo.userIds + id)) }
        }
        MessageType.UnraiseHands -> (message as ChannelUserMessage).targetUserId?.let { reduce(LiveControlModelHandleSingleMessage2_1(it)::invoke) }
        // A moderator muted this user; or removed them from the room (anyone else removed drops out of it).
        MessageType.MuteSpeaker -> if ((message as ChannelUserMessage).targetUserId == loggedInUserId) processAction(SetSelfMuted(true))
        MessageType.RemoveFromChannel -> if ((message as ChannelUserMessage).targetUserId == loggedInUserId) {
            processAction(LeaveChannel(LeaveReason.PUBNUB_REMOVED, null))
        } else {
            processAction(RefreshChannel)
        }
        else -> Timber.w("Message %s not handled as single message", message.toString())
    }
}
