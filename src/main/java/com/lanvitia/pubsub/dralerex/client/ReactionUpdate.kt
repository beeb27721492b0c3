/*
 * Holds the reaction summary items that a NewPubSubReactionUpdate carries, read from the
 * reaction_summary JSON key.
 */
package com.lanvitia.pubsub.dralerex.client

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReactionUpdate(
    @SerialName("reaction_summary") val reactionSummary: List<ReactionUpdateSummaryItem>
)
