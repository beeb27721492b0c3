/*
 * Holds the same ChatMember payload shape as AddedChatMember, so only this class's type tells the
 * two messages apart.
 */
package com.lanvitia.pubsub.user.backchannel.models

import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember
import kotlinx.serialization.Serializable

@Serializable
data class RemovedChatMember(val payload: ChatMember) : BackchannelPubSubMessage()
