/*
 * Serializable request body that names a channel, with optional club_id and user_id fields that
 * default to null when the caller leaves them out.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HideReplayRequest(
    val channel: String,
    @SerialName("club_id")
    val clubId: Int? = null,
    @SerialName("user_id")
    val userId: Int? = null
)
