package com.lanvitia.android.data.models.local.channel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import messages.ChannelMessage

/**
 * A room message about one user of the room ([targetUserId], e.g. the listener invited to speak),
 * sent by [userId] (e.g. the moderator who invited them). Every member receives it; the app acts on
 * it when it is about the signed-in user.
 */
@Serializable
class ChannelUserMessage(
    @SerialName("action") override val type: MessageType,
    @SerialName("from_user_id") override val userId: Int? = null,
    @SerialName("user_id") val targetUserId: Int? = null,
) : ChannelMessage
