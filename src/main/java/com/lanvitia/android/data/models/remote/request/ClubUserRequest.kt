/*
 * Request payload that names a club and a user, with an optional free-text reason.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The ids go out under the JSON keys club_id and user_id; reason keeps its name and defaults to
 * null.
 */
@Serializable
data class ClubUserRequest(
    @SerialName("club_id")
    val clubId: Int,
    @SerialName("user_id")
    val userId: Int,
    val reason: String? = null,
)
