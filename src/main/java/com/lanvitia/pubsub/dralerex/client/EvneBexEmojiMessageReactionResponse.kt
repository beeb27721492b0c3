/*
 * A serializable emoji reaction record that maps snake_case keys to an emoji id, emoji text, a
 * count and a nullable includes-me flag.
 */
package com.lanvitia.pubsub.dralerex.client

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EvneBexEmojiMessageReactionResponse(
    @SerialName("emoji_id") val emojiId: String,
    val count: Int,
    @SerialName("includes_me") val includesMe: Boolean?,
    @SerialName("emoji_text") val emojiText: String
)
