/*
 * Serializable payload that pairs a channel with a message ID, written under the key message_id.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteChannelMessageRequest(
  val channel: String,
  @SerialName("message_id") val messageId: String,
)
