package com.lanvitia.android.channels.mvi

import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.channel.ChannelUserMessage
import com.lanvitia.android.data.models.local.channel.EmojiReactionMessage
import com.lanvitia.android.data.models.local.channel.EmojiSettingsChangedMessage
import com.lanvitia.android.data.models.local.channel.GifReactionMessage
import com.lanvitia.android.data.models.local.channel.GifSettingsChangedMessage
import com.lanvitia.android.data.models.local.channel.MessageType
import com.lanvitia.android.data.models.local.channel.UpdateChannelGameMessage
import com.lanvitia.android.data.models.local.channel.UpdateChannelTitleMessage
import com.lanvitia.android.data.models.local.channel.UpdateUserCapabilities
import app.action2.UpdateChannelTitle
import app.format.EmojiReaction
import app.format.GifReaction
import java.time.Duration
import java.time.Instant
import app.action2.LeaveChannel
import app.action2.SetSelfMuted
import com.lanvitia.android.channels.analytics.LeaveReason
import control.RefreshChannel
import messages.ChannelMessage
import timber.log.Timber

/**
 * The room's pubsub messages whose classes are in the build so far, by type. LiveControlModel's own
 * handleSingleMessage (commented out there) keys its branches by another version's type ordinals and
 * state fields; these are its branches under this version's types, applied to this room's state.
 */
internal fun LiveControlModel.handleSingleMessage(message: ChannelMessage) {
    when (message.type) {
        // A speaker invite goes to the whole room; the invited listener is asked, the others note the invite (the
        // moderators' profile sheets offer to take it back).
        MessageType.InviteSpeaker -> if ((message as ChannelUserMessage).targetUserId == loggedInUserId) {
            withState(this, LiveControlModelHandleInvitedAsSpeaker1(this, message))
        } else {
            message.targetUserId?.let { id -> reduce { it.copy(users = it.users.copy(invitedIds = it.users.invitedIds + id)) } }
        }
        // Someone took the stage (their hand comes down) or left it: the room's people are read again.
        MessageType.AddSpeaker, MessageType.RemoveSpeaker -> {
            (message as ChannelUserMessage).targetUserId?.let { reduce(LiveControlModelHandleSingleMessage2_1(it)::invoke) }
            endInvite(message)
            processAction(RefreshChannel)
        }
        // Someone else came in or went (one's own join and leave are the app's own doing).
        MessageType.JoinChannel, MessageType.LeaveChannel -> if ((message as ChannelUserMessage).targetUserId != loggedInUserId) {
            message.targetUserId?.let { reduce(LiveControlModelHandleSingleMessage2_1(it)::invoke) }
            if (message.type == MessageType.LeaveChannel) endInvite(message)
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
            endInvite(message)
            processAction(RefreshChannel)
        }
        // The room itself changed: its title, image or game, the reactions it allows, what this user may do in it.
        MessageType.SetChannelTitle -> processAction(UpdateChannelTitle((message as UpdateChannelTitleMessage).title))
        MessageType.UpdateChannelImage -> reduceChannel(ChannelImageUpdate(message))
        MessageType.UpdateChannelGame -> reduceChannel(ChannelGameUpdate(message as UpdateChannelGameMessage))
        MessageType.GifSettingsChanged -> reduceChannel(LiveControlModelHandleGifSettingsChanged1(message as GifSettingsChangedMessage))
        MessageType.EmojiSettingsChanged -> reduceChannel(LiveControlModelHandleEmojiSettingsChanged1(message as EmojiSettingsChangedMessage))
        MessageType.UpdateUserCapabilities -> reduceChannel(LiveControlModelHandleUpdateUserCapabilities1(message as UpdateUserCapabilities))
        // Someone's reaction shows on their picture for the time the server gives, replacing their last one.
        MessageType.EmojiReaction -> (message as EmojiReactionMessage).let { m ->
            reduce { it.copy(channelEmojiReactions = it.channelEmojiReactions + (m.userId to EmojiReaction(m.userId, m.emoji, Instant.now(), Duration.ofSeconds(m.displayTimeSeconds.toLong())))) }
        }
        MessageType.GifReaction -> (message as GifReactionMessage).let { m ->
            reduce { it.copy(channelGifReactions = it.channelGifReactions + (m.userId to GifReaction(m.userId, m.giphyId, Instant.now(), Duration.ofSeconds(m.displayTimeSeconds.toLong())))) }
        }
        else -> Timber.w("Message %s not handled as single message", message.toString())
    }
}

/** The invite of the message's user ends: they took the stage, were moved back (uninvite_speaker), left or were removed. */
private fun LiveControlModel.endInvite(message: ChannelUserMessage) =
    message.targetUserId?.let { id -> reduce { it.copy(users = it.users.copy(invitedIds = it.users.invitedIds - id)) } }
