/*
 * Wraps a ChatMember as a serializable backchannel pub/sub message; only its class, not its
 * fields, sets it apart from RemovedChatMember.
 */
package com.lanvitia.pubsub.user.backchannel.models

import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember
import kotlinx.serialization.Serializable

@Serializable
data class AddedChatMember(val payload: ChatMember) : BackchannelPubSubMessage()
