package com.lanvitia.backchannel.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendChatMessageRequest(
    @SerialName("chat_id") val chatId: String,
    @SerialName("body") val body: String,
    @SerialName("client_message_id") val clientMessageId: String,
)
