package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateChannelRequest(
    @SerialName("topic")
    val topic: String? = null,
    @SerialName("is_private")
    val isPrivate: Boolean = false,
    @SerialName("is_social_mode")
    val isSocialMode: Boolean = false,
    @SerialName("club_id")
    val clubId: Int? = null,
    @SerialName("event_id")
    val eventId: Int? = null,
    @SerialName("user_ids")
    val userIds: List<Int> = emptyList(),
    @SerialName("chat_id")
    val chatId: String? = null,
)
