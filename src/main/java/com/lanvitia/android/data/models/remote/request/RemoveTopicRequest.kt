/*
 * Request body carrying one non-null integer, serialized under the topic_id key.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoveTopicRequest(
    @SerialName("topic_id") val topicId: Int
)
