/*
 * Carries a new channel title as a serializable ChannelMessage whose type is written under
 * "action" and defaults to SetChannelTitle.
 */
package com.lanvitia.android.data.models.local.channel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import messages.ChannelMessage

@Serializable
class UpdateChannelTitleMessage(
  val title: String,
  override val userId: Int? = null,
  @SerialName("action")
  override val type: MessageType = MessageType.SetChannelTitle,
) : ChannelMessage {
  override fun toString(): String {
    return "UpdateChannelTitleMessage(title=$title)"
  }

  // userId and type are not part of equality.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateChannelTitleMessage) return false

    if (title != other.title) return false

    return true
  }

  override fun hashCode(): Int {
    // equals compares only title, so its hash alone stays consistent with equals.
    return title.hashCode()
  }
}
