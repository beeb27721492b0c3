package com.lanvitia.pubsub.user.backchannel.models

import com.lanvitia.pubsub.user.backchannel.models.remote.Chat
import kotlinx.serialization.Serializable

/** Pub/sub event for a chat the user was just made a member of. */
@Serializable
data class NewChat(val chat: Chat) : BackchannelPubSubMessage()
