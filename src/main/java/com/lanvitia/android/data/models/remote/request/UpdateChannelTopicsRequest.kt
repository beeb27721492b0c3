/*
 * Serializable request body that sends a channel string with a list of topic IDs under topic_ids.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateChannelTopicsRequest(
  @SerialName("channel")
  val channel: String,
  @SerialName("topic_ids")
  val topicIds: List<Int>
)
