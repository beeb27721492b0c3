package com.lanvitia.pubsub.user.backchannel.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Which inbox list a chat stands in for a member. */
@Serializable
enum class ChatDestination {
    @SerialName("chats") CHATS,
    @SerialName("requests") REQUESTS,
    @SerialName("chats_archive") CHATS_ARCHIVE,
}
