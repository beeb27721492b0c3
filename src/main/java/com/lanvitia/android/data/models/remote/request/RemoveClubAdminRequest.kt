/*
 * Request body pairing a club ID with a user ID, serialized under the snake_case keys club_id and
 * user_id.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoveClubAdminRequest(
    @SerialName("club_id")
    val clubId: Int,
    @SerialName("user_id")
    val userId: Int
)
