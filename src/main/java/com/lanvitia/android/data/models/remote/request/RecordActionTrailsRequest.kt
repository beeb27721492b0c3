/*
 * Serializable request body wrapping a list of ActionTrail entries under the JSON key
 * action_trails; ActionTrail needs its own serializer.
 */
package com.lanvitia.android.data.models.remote.request

import com.lanvitia.android.data.models.local.ActionTrail
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecordActionTrailsRequest(
    @SerialName("action_trails") val actionTrails: List<ActionTrail>
)
