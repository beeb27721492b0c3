/*
 * Carries a channel-game update as a serializable ChannelMessage whose type is written under the
 * JSON key "action" and defaults to UpdateChannelGame. toString, equals and hashCode all use the
 * same two fields, so equal messages also print and hash alike.
 */
package com.lanvitia.android.data.models.local.channel

import com.lanvitia.android.data.models.remote.response.ChannelGameResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import messages.ChannelMessage

@Serializable
class UpdateChannelGameMessage(
  val channel: String? = null,
  val game: ChannelGameResponse? = null,
  override var userId: Int? = null,
  @SerialName("action")
  override val type: MessageType = MessageType.UpdateChannelGame,
) : ChannelMessage {
  // userId and type are not part of equality.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateChannelGameMessage) return false

    if (channel != other.channel) return false
    if (game != other.game) return false

    return true
  }

  override fun hashCode(): Int {
    var result = channel?.hashCode() ?: 0
    // Multiplying by 31 before adding game's hash makes swapped field values hash differently; a
    // null field counts as 0.
    result = 31 * result + (game?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "UpdateChannelGameMessage(channel=$channel, game=$game)"
  }
}
