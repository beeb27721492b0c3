/*
 * Describes a pinned chat message as decoded from JSON, and implements ChatMessage. The nested
 * types hold the sender profile and the optional attachments. Decoding needs a contextual
 * serializer for OffsetDateTime to be registered, and the message type is read through
 * EvneBexMessageTypeSerializer.
 */
package com.lanvitia.pubsub.dralerex.client

import chat.ChatMessage
import app.pubsub.EvneBexMessageTypeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only messageType, messageId and timeCreated have no default, so input that lacks any of them
 * fails to decode, while the other fields become null when absent.
 */
@Serializable
data class EvneBexPinnedMessage(
    @SerialName("message")
    val message: String? = null,
    @SerialName("user_profile")
    val user: NewChatMessageUser? = null,
    @SerialName("message_type")
    @Serializable(with = EvneBexMessageTypeSerializer::class)
    val messageType: EvneBexMessageType,
    @SerialName("message_id")
    val messageId: Long,
    @SerialName("time_created")
    @Contextual
    val timeCreated: OffsetDateTime,
    @SerialName("attachments")
    val attachments: Attachments? = null,
) : ChatMessage {

    /**
     * userId is required; under default Json settings the other three keys must also be present,
     * though each may be null, because they have no defaults.
     */
    @Serializable
    data class NewChatMessageUser(
        @SerialName("user_id")
        val userId: Int,
        @SerialName("photo_url")
        val photoUrl: String?,
        @SerialName("name")
        val name: String?,
        @SerialName("username")
        val username: String?,
    )

    /**
     * Each attachment kind defaults to null. system_message_subject_users maps string keys to user
     * records, and the new_member_question key is decoded into telleTo.
     */
    @Serializable
    data class Attachments(
        @SerialName("reactions")
        val reactions: ReactionSummary? = null,
        @SerialName("message_thread")
        val messageThread: EvneBexThreadSummaryResponse? = null,
        @SerialName("images")
        val images: List<ChatImageResponse>? = null,
        @SerialName("system_message_subject_users")
        val users: Map<String, EvneBexResponseUser>? = null,
        @SerialName("new_member_question")
        val telleTo: TelleTo? = null,
    )
}
