package com.lanvitia.pubsub.user.backchannel.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The body of a chat message; MessageDataSerializerSelector picks the subtype from message_type. */
@Serializable
sealed class MessageData {
    @Serializable
    data class Chat(@SerialName("body") val body: String) : MessageData()

    @Serializable
    data class MemberAdded(@SerialName("user_id") val userId: Int) : MessageData()

    @Serializable
    data class MemberRemoved(@SerialName("user_id") val userId: Int) : MessageData()

    @Serializable
    data class MissedWave(@SerialName("body") val body: String? = null) : MessageData()

    @Serializable
    data object Unavailable : MessageData()

    @Serializable
    data class Unknown(@SerialName("raw") val raw: String? = null) : MessageData()
}
