/*
 * Holds the club, invite nomination and user ids for a rejection, with the same fields and JSON
 * keys as the approval request.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RejectClubNominationRequest(
    @SerialName(value = "club_id")
    val clubId: Int,
    @SerialName(value = "invite_nomination_id")
    val inviteNominationId: Int,
    @SerialName(value = "user_id")
    val userId: Int,
)
