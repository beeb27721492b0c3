/*
 * Holds an activity id and an integer action type, serialized under the JSON keys activity_id and
 * action_type.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompleteActivityRequest(
    @SerialName("activity_id") val activityId: String,
    @SerialName("action_type") val actionType: Int
)
