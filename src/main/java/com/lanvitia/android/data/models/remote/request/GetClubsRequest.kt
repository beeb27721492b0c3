/*
 * Request body holding one flag, serialized under the key "is_startable_only".
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetClubsRequest(
    @SerialName("is_startable_only") val isStartableOnly: Boolean
)
