/*
 * Pub/sub event reporting a reply aimed at the message named by thread_message_id_str.
 */
package com.lanvitia.pubsub.dralerex.client

import app.pubsub2.PubSubEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the thread summary may be absent; it then decodes as null.
 */
@Serializable
data class PubSubReplyUpdate(
    @SerialName("social_club_id") val evneBexId: Long,
    @SerialName("thread_summary") val messageThread: EvneBexThreadSummaryResponse? = null,
    @SerialName("thread_message_id_str") val targetMessageId: String,
) : PubSubEvent
