/*
 * Wraps one ChatMessage as the serializable payload of a BackchannelPubSubMessage subtype.
 */
package com.lanvitia.backchannel.data.models.pubsub

import com.lanvitia.backchannel.data.models.remote.response.ChatMessage
import kotlinx.serialization.Serializable

@Serializable
data class NewMessage(val payload: ChatMessage): BackchannelPubSubMessage()
