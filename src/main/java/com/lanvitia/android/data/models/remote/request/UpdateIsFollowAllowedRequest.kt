/*
 * Serializable request body pairing a club id with whether following that club is allowed.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateIsFollowAllowedRequest(
    @SerialName("club_id")
    val clubId: Int,
    @SerialName("is_follow_allowed")
    val isFollowAllowed: Boolean
)
