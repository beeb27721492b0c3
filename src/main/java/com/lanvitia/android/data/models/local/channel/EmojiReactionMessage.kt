/*
 * Describes a serializable channel message for one emoji reaction that is shown for display_time_s
 * seconds. Its equals, hashCode and toString cover userId, channel, emoji and displayTimeSeconds,
 * but not type.
 */
package com.lanvitia.android.data.models.local.channel

import messages.ChannelMessage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class EmojiReactionMessage(
  @SerialName("user_id") override val userId: Int,
  val channel: String,
  val emoji: String,
  @SerialName("display_time_s") val displayTimeSeconds: Int,
  @SerialName("action") override val type: MessageType = MessageType.EmojiReaction
) : ChannelMessage {

  /**
   * Builds the hash from the same fields that equals checks, multiplying by 31 at each step.
   * Because of this, swapping the values of two fields changes the result.
   */
  override fun hashCode(): Int {
    var result = userId
    result = 31 * result + (channel.hashCode())
    result = 31 * result + (emoji.hashCode())
    // Int.hashCode() returns the value itself, so displayTimeSeconds enters the hash unchanged.
    result = 31 * result + displayTimeSeconds.hashCode()
    return result
  }

  override fun toString(): String {
    return "EmojiReactionMessage(userId=$userId, channel=$channel, emoji=$emoji, displayTimeSeconds=$displayTimeSeconds)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EmojiReactionMessage) return false

    if (userId != other.userId) return false
    if (channel != other.channel) return false
    if (emoji != other.emoji) return false
    if (displayTimeSeconds != other.displayTimeSeconds) return false

    return true
  }
}
