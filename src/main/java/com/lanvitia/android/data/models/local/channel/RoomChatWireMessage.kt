package com.lanvitia.android.data.models.local.channel

import messages.ChannelMessage
import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields are decoded by their snake_case wire names; userId, timeReceived, messageId and
 * numMessages have no default, so a payload missing any of them fails to decode. A missing
 * message type is a plain message.
 */
@Serializable
data class RoomChatWireMessage(
  @SerialName("from_user_id")
  override val userId: Int,
  @SerialName("from_name")
  val name: String? = null,

  @SerialName("from_photo_url")
  val photoUrl: String? = null,

  @SerialName("from_username")
  val username: String? = null,

  /* Time message received */
  @SerialName("time_received")
  @Contextual
  val timeReceived: OffsetDateTime,

  /* ID of message */
  @SerialName("message_id")
  val messageId: String,

  /* Text of message */
  @SerialName("message")
  val message: String? = null,

  /* Type of message */
  @SerialName("message_type")
  val messageType: ChatSocketMessageType = ChatSocketMessageType.message,

  /* Count of messages */
  @SerialName("num_messages")
  val numMessages: Int,
) : ChannelMessage {

  /* Serialized, but not part of equals, hashCode or toString */
  @SerialName("action")
  override val type: MessageType = MessageType.NewChannelMessage
}
