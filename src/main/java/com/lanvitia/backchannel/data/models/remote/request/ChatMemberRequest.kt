package com.lanvitia.backchannel.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatMemberRequest(@SerialName("chat_id") val chatId: String, @SerialName("user_id") val userId: Int)
