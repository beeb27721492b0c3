/*
 * Serializable request body that sends the is_on_call flag with a channel, which may be null.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateChannelUserStatusRequest(
  @SerialName("channel")
  val channel: String?,
  @SerialName("is_on_call")
  val isOnCall: Boolean
)
