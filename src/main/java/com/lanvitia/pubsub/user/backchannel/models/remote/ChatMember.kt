package com.lanvitia.pubsub.user.backchannel.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A member of a chat, with the current user's view of it (destination, last seen message). */
@Serializable
data class ChatMember(
    @SerialName("user_id") val id: Int,
    @SerialName("chat_id") val chatId: String,
    @SerialName("name") val name: String? = null,
    @SerialName("photo_url") val photoUrl: String? = null,
    @SerialName("is_active") val isActive: Boolean = true,
    @SerialName("is_blocked") val isBlocked: Boolean? = null,
    @SerialName("last_seen_message_id") val lastSeenMessageId: Int? = null,
    @SerialName("shares_presence") val sharesPresence: Boolean? = null,
    @SerialName("presence") val presence: Int? = null,
    @SerialName("destination") val destination: ChatDestination? = null,
    @SerialName("min_app_version") val minAppVersion: String? = null,
    @SerialName("accepts_waves") val acceptsWaves: Boolean? = null,
)
