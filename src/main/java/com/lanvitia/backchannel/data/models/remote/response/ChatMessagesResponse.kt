package com.lanvitia.backchannel.data.models.remote.response

import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMessage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatMessagesResponse(@SerialName("messages") val messages: List<ChatMessage>)
