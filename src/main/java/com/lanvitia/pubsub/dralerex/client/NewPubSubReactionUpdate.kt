/*
 * Pub/sub event carrying a reaction change for one message, mapped to and from JSON by
 * kotlinx.serialization.
 */
package com.lanvitia.pubsub.dralerex.client

import app.pubsub2.PubSubEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The thread id is optional: when absent from the JSON, it decodes as null.
 */
@Serializable
data class NewPubSubReactionUpdate(
    @SerialName("social_club_id") val evneBexId: Long,
    @SerialName("message_id") val messageId: Long,
    @SerialName("reaction_update") val reactionUpdate: ReactionUpdate,
    @SerialName("message_thread_id_str") val messageThreadId: String? = null
) : PubSubEvent
