/*
 * Event naming a message to delete by its id and by evneBexId, which travels under the
 * social_club_id key.
 */
package com.lanvitia.pubsub.dralerex.client

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.pubsub2.PubSubEvent as EvneBexMessageBase

@Serializable
data class DeleteEvneBexMessage(
    @SerialName("social_club_id") val evneBexId: Long,
    @SerialName("message_id") val messageId: Long,
) : EvneBexMessageBase
