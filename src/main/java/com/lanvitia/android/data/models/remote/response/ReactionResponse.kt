/*
 * Decodes a reactions payload into two required lists of user reactions and reacted emojis.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class ReactionResponse(
    val reactions: List<EvneBexUserReactionResponse>,
    val emojis: List<EvneBexEmojiReactedResponse>
)
