package com.lanvitia.pubsub.user.backchannel.models

import com.lanvitia.pubsub.user.backchannel.models.remote.Chat
import kotlinx.serialization.Serializable

/** Pub/sub event for a chat that came back out of the user's archive. */
@Serializable
data class UnarchiveChat(val chat: Chat) : BackchannelPubSubMessage()
