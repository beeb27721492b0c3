package com.lanvitia.pubsub.user.backchannel.models.remote

import app.serializers.OffsetDateTimeSerializer
import backchannel.serialization.BackchannelMessageTypeSerializer
import backchannel.serialization.MessageDataSerializerSelector
import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import com.lanvitia.android.core.storage.Store

/**
 * One chat message. messageId is null until the server has stored it; clientMessageId is the
 * sender's own id, so a sent message replaces its local copy.
 */
@Serializable
data class ChatMessage(
    @SerialName("message_id") val messageId: Int? = null,
    @SerialName("client_message_id") val clientMessageId: String,
    @SerialName("chat_id") val chatId: String,
    @SerialName("user_id") val userId: Int,
    @SerialName("message_type") @Serializable(with = BackchannelMessageTypeSerializer::class) val type: BackchannelMessageType,
    @SerialName("message_data") @Serializable(with = MessageDataSerializerSelector::class) val messageData: MessageData,
    @SerialName("time_received") @Serializable(with = OffsetDateTimeSerializer::class) val timeReceived: OffsetDateTime,
    @Transient val failed: Boolean = false,
    @SerialName("previous_message_id") val previousMessageId: Int? = null,
) : Store.Keyed<String> {
    override val key: String get() = clientMessageId

    /** The message's place in its chat: the server numbers each chat's messages from 1. */
    val messageIndex: Int? get() = messageId
}
