package com.lanvitia.backchannel.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ArchiveChatRequest(@SerialName("chat_id") val chatId: String)
