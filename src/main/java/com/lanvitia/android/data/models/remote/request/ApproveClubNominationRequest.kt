/*
 * Holds the club, invite nomination and user ids for an approval as three required integers,
 * written under snake_case JSON keys.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApproveClubNominationRequest(
    @SerialName(value = "club_id")
    val clubId: Int,
    @SerialName(value = "invite_nomination_id")
    val inviteNominationId: Int,
    @SerialName(value = "user_id")
    val userId: Int,
)
