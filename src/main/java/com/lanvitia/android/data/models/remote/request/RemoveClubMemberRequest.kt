/*
 * Same shape as the admin request: two integer IDs sent as club_id and user_id, neither with a
 * default.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoveClubMemberRequest(
    @SerialName("club_id")
    val clubId: Int,
    @SerialName("user_id")
    val userId: Int
)
