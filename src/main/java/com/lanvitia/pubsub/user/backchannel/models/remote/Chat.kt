package com.lanvitia.pubsub.user.backchannel.models.remote

import app.serializers.OffsetDateTimeSerializer
import backchannel.serialization.ChatTypeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One backchannel chat as the chat endpoints and pub/sub send it. */
@Serializable
data class Chat(
    @SerialName("chat_id") val id: String,
    @SerialName("chat_type") @Serializable(with = ChatTypeSerializer::class) val type: ChatType,
    @SerialName("members") val members: List<ChatMember> = emptyList(),
    @SerialName("time_updated") @Serializable(with = OffsetDateTimeSerializer::class) val timeUpdated: OffsetDateTime? = null,
    @SerialName("last_message") val lastMessage: ChatMessage? = null,
)
