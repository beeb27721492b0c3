/*
 * Wraps one ChatMember as the serializable payload of a BackchannelPubSubMessage subtype.
 */
package com.lanvitia.backchannel.data.models.pubsub

import com.lanvitia.backchannel.data.models.remote.response.ChatMember
import kotlinx.serialization.Serializable

@Serializable
data class AddedChatMember(val payload: ChatMember): BackchannelPubSubMessage()
