/*
 * Models a chat message event with kotlinx.serialization, mapping snake_case JSON keys to
 * properties and implementing the aliased pub/sub event interface so it can be published as an
 * event. Nested types decode the user profile and attachment objects. timeCreated uses a
 * contextual serializer, so an OffsetDateTime serializer must be registered in the Json
 * serializers module or decoding fails.
 */
package com.lanvitia.pubsub.dralerex.client

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.pubsub2.PubSubEvent as EvneBexMessage

/**
 * Only evneBexId, messageType, messageId and timeCreated lack defaults, so JSON missing any of
 * them fails to decode; absent nullable fields become null.
 */
@Serializable
data class NewChatMessage(
    @SerialName("social_club_id")
    val evneBexId: Long,
    @SerialName("message")
    val message: String? = null,
    @SerialName("user_profile")
    val user: NewChatMessageUser? = null,
    @SerialName("message_type")
    val messageType: EvneBexMessageType,
    @SerialName("message_id")
    val messageId: Long,
    @SerialName("message_thread_id_str")
    val messageThreadId: String? = null,
    @SerialName("time_created")
    val timeCreated: @Contextual OffsetDateTime,
    @SerialName("attachments")
    val attachments: Attachments? = null,
    @SerialName("image_info")
    val imageInfo: List<ChatImageResponse>? = null,
) : EvneBexMessage {

    /**
     * No field has a default, so each key must appear in the JSON, even for the nullable ones,
     * unless the Json instance sets explicitNulls to false.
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
        val username: String?
    )

    /**
     * Every field defaults to null, so an empty attachments object decodes; users holds the
     * system_message_subject_users object keyed by its JSON keys.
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
