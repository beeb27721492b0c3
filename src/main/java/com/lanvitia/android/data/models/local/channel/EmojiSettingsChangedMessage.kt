/*
 * Describes a serializable channel message that carries a channel's new emoji reaction options
 * under the key emoji_reaction_options. The list may be null, and userId is optional and defaults
 * to null.
 */
package com.lanvitia.android.data.models.local.channel

import messages.ChannelMessage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class EmojiSettingsChangedMessage(
  val channel: String,
  @SerialName("emoji_reaction_options") val emojiReactions: List<String>?,
  override val userId: Int? = null,
  @SerialName("action") override val type: MessageType = MessageType.EmojiSettingsChanged

) : ChannelMessage {
  /**
   * Only channel and emojiReactions decide equality. The same settings sent by different users, or
   * with no userId, therefore compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EmojiSettingsChangedMessage) return false

    if (channel != other.channel) return false
    if (emojiReactions != other.emojiReactions) return false

    return true
  }

  override fun hashCode(): Int {
    var result = channel.hashCode()
    result = 31 * result + (emojiReactions?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "EmojiSettingsChangedMessage(channel=$channel, emojiReactions=$emojiReactions)"
  }
}
