/*
 * Serializable request body for a channel reaction, where mediaId is serialized under the JSON key
 * giphy_id.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChannelGifReactionRequest(
  val channel: String?,
  @SerialName("giphy_id")
  val mediaId: String?
)
