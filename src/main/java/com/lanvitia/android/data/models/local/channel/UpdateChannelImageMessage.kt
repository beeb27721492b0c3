/*
 * Carries a channel image update (URL, alt text and a display_channel_advance flag) as a
 * serializable ChannelMessage whose type is written under "action". SerialName maps the camelCase
 * properties to snake_case JSON keys. toString, equals and hashCode all use these three fields.
 */
package com.lanvitia.android.data.models.local.channel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import messages.ChannelMessage

@Serializable
class UpdateChannelImageMessage(
  @SerialName("image_url")
  val imageUrl: String? = null,
  @SerialName("alt_text")
  val altText: String? = null,
  @SerialName("display_channel_advance")
  val displayChannelAdvance: Boolean? = null,
  override var userId: Int? = null,
  @SerialName("action")
  override val type: MessageType = MessageType.UpdateChannelImage,
) : ChannelMessage {
  override fun toString(): String {
    return "UpdateChannelImageMessage(imageUrl=$imageUrl, altText=$altText, displayChannelAdvance=$displayChannelAdvance)"
  }

  // userId and type are not part of equality.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateChannelImageMessage) return false

    if (imageUrl != other.imageUrl) return false
    if (altText != other.altText) return false
    if (displayChannelAdvance != other.displayChannelAdvance) return false

    return true
  }

  override fun hashCode(): Int {
    var result = imageUrl?.hashCode() ?: 0
    result = 31 * result + (altText?.hashCode() ?: 0)
    // With all three fields null the result is 31*(31*0+0)+0 = 0.
    result = 31 * result + (displayChannelAdvance?.hashCode() ?: 0)
    return result
  }
}
