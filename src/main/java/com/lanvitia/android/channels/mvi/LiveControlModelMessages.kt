package com.lanvitia.android.channels.mvi

import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.channel.ChannelUserMessage
import com.lanvitia.android.data.models.local.channel.MessageType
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
        // Someone took the stage or left it: the room's people are read again.
        MessageType.AddSpeaker, MessageType.RemoveSpeaker -> processAction(RefreshChannel)
        else -> Timber.w("Message %s not handled as single message", message.toString())
    }
}
