package com.lanvitia.pubsub.user.backchannel.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Pub/sub event for a one-on-one chat that became a group chat. */
@Serializable
data class ChatPromoted(val payload: Payload) : BackchannelPubSubMessage() {
    @Serializable
    data class Payload(@SerialName("chat_id") val chatId: String)
}
