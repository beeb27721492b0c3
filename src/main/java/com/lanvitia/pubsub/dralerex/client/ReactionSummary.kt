/*
 * Serializable wrapper for a list of emoji reaction responses read from the reaction_summary key.
 */
package com.lanvitia.pubsub.dralerex.client

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReactionSummary(@SerialName("reaction_summary") val reactions: List<EvneBexEmojiMessageReactionResponse>)
