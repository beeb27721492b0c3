/*
 * One emoji's reaction tally with the reacting user ids, mapped to snake_case JSON keys by
 * kotlinx.serialization.
 */
package com.lanvitia.pubsub.dralerex.client

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any of the five keys is missing.
 */
@Serializable
data class ReactionUpdateSummaryItem(
    @SerialName("emoji_id") val emojiId: String,
    @SerialName("count") val count: Int,
    @SerialName("reacted_user_ids") val reactedUserIds: List<Long>,
    @SerialName("emoji_text") val emojiText: String,
    @SerialName("description") val description: String,
)
