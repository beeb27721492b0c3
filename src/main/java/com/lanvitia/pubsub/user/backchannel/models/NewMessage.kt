/*
 * Carries a single ChatMessage as the payload of a serializable backchannel pub/sub message
 * subtype.
 */
package com.lanvitia.pubsub.user.backchannel.models

import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMessage
import kotlinx.serialization.Serializable

@Serializable
data class NewMessage(val payload: ChatMessage) : BackchannelPubSubMessage()
