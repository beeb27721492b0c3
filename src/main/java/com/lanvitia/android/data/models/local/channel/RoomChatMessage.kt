/*
 * Models one room chat message, decoded from snake_case JSON with the sender embedded as a
 * BasicUser.
 */
package com.lanvitia.android.data.models.local.channel

import com.lanvitia.android.data.models.local.user.BasicUser
import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only message_type is optional and falls back to UNKNOWN. time_created is contextual, so the Json
 * instance must register an OffsetDateTime serializer.
 */
@Serializable
data class RoomChatMessage(
    @SerialName("message_id")
    val messageId: String,
    @SerialName("message_type")
    val chatMessageType: ChatMessageType = ChatMessageType.UNKNOWN,
    @SerialName("message")
    val message: String,
    @SerialName("time_created")
    @Contextual
    val timeCreated: OffsetDateTime,
    @SerialName("user_profile")
    val user: BasicUser
)
