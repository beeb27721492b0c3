/*
 * Wraps one ChatMember as payload, sharing AddedChatMember's shape but serialized as a separate
 * subtype.
 */
package com.lanvitia.backchannel.data.models.pubsub

import com.lanvitia.backchannel.data.models.remote.response.ChatMember
import kotlinx.serialization.Serializable

@Serializable
data class RemovedChatMember(val payload: ChatMember): BackchannelPubSubMessage()
