/*
 * Request body carrying one boolean, serialized under the JSON key hide_nsfw.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateUserNSFWRequest(
    @SerialName("hide_nsfw")
    val hideNSFW: Boolean
)
