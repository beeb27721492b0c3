/*
 * Describes a serializable channel message that asks for one message to be deleted, using the JSON
 * keys user_id, message_id and action.
 */
package com.lanvitia.android.data.models.local.channel

import messages.ChannelMessage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DeleteChannelMessage(
  @SerialName("user_id") override val userId: Int,
  val channel: String? = null,
  @SerialName("message_id") val messageId: String,
  @SerialName("action") override val type: MessageType = MessageType.DeleteChannelMessage
) : ChannelMessage {

  override fun toString(): String {
    return "DeleteChannelMessage(userId=$userId, channel=$channel, messageId=$messageId)"
  }

  /**
   * Only userId, channel and messageId are compared, so two instances that differ only in type
   * still count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeleteChannelMessage) return false

    if (userId != other.userId) return false
    if (channel != other.channel) return false
    if (messageId != other.messageId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = userId
    // A null channel adds 0 here. For example, userId 5 with a null channel gives 155 before the
    // messageId hash is mixed in.
    result = 31 * result + (channel?.hashCode() ?: 0)
    result = 31 * result + (messageId.hashCode())
    return result
  }
}
