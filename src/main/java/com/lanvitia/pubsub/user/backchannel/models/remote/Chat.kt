package com.lanvitia.pubsub.user.backchannel.models.remote

import app.serializers.OffsetDateTimeSerializer
import backchannel.serialization.ChatTypeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.lanvitia.android.core.storage.Store

/** One backchannel chat as the chat endpoints and pub/sub send it. */
@Serializable
data class Chat(
    @SerialName("chat_id") val id: String,
    @SerialName("chat_type") @Serializable(with = ChatTypeSerializer::class) val type: ChatType,
    @SerialName("members") val members: List<ChatMember> = emptyList(),
    @SerialName("time_updated") @Serializable(with = OffsetDateTimeSerializer::class) val timeUpdated: OffsetDateTime,
    @SerialName("last_message") val lastMessage: ChatMessage? = null,
) : Store.Keyed<String> {
    override val key: String get() = id

    /** This chat with [userId]'s last seen message set to [messageId]. */
    fun withLastSeenMessage(userId: Int, messageId: Int): Chat =
        copy(members = members.map { if (it.id == userId) it.copy(lastSeenMessageId = messageId) else it })
}
