/*
 * Models one chat message decoded from JSON by kotlinx.serialization, mapping snake_case keys to
 * Kotlin properties. Only messageId, timeCreated and messageType are required; every other field
 * defaults to null when its key is absent. timeCreated is @Contextual, so decoding needs an
 * OffsetDateTime serializer registered in the Json serializers module, and messageType is decoded
 * by EvneBexMessageTypeSerializer. Optional extras are grouped in the nested Attachments.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.pubsub.dralerex.client.ChatImageResponse
import com.lanvitia.pubsub.dralerex.client.TelleTo
import com.lanvitia.pubsub.dralerex.client.ReactionSummary
import com.lanvitia.pubsub.dralerex.client.EvneBexMessageType
import com.lanvitia.pubsub.dralerex.client.EvneBexResponseUser
import com.lanvitia.pubsub.dralerex.client.EvneBexThreadSummaryResponse
import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.pubsub.EvneBexMessageTypeSerializer

@Serializable
class EvneBexMessageResponse(
    @SerialName("message_id")
    val messageId: Long,

    @SerialName("message")
    val message: String? = null,

    @SerialName("message_thread_id_str")
    val messageThreadIdStr: String? = null,

    @SerialName("time_created")
    @Contextual
    val timeCreated: OffsetDateTime,

    @SerialName("user_profile")
    val userProfile: EvneBexResponseUser? = null,

    @SerialName("message_type")
    @Serializable(with = EvneBexMessageTypeSerializer::class)
    val messageType: EvneBexMessageType,

    @SerialName("attachments")
    val attachments: Attachments? = null,

    @SerialName("social_club")
    val evneBex: EvneBexResponse? = null
) {
    /**
     * Here the users map is read from the "system_message_subject_users" key and telleTo from
     * "new_member_question", and any missing key leaves its field null.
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
        val telleTo: TelleTo? = null
    )
}
