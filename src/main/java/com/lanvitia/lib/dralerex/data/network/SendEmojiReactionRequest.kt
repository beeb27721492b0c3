/*
 * Request body for an emoji reaction on a message, written by kotlinx.serialization under
 * snake_case keys, with evneBexId sent as social_club_id.
 */
package com.lanvitia.lib.dralerex.data.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendEmojiReactionRequest(
  @SerialName("social_club_id")
  val evneBexId: Long,
  @SerialName("message_id")
  val messageId: String,
  @SerialName("emoji_id")
  val emojiId: String,
  @SerialName("add_reaction")
  val addReaction: Boolean
)
