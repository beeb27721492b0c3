package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body sent to make a user an admin of a club; both ids are encoded as JSON numbers under club_id
 * and user_id.
 */
@Serializable
data class AddClubAdminRequest(
    /** Club user wants to add a admin to. */
    @SerialName(value = "club_id") val clubId: Int,
    /** The admins id. */
    @SerialName(value = "user_id") val userId: Int
)
