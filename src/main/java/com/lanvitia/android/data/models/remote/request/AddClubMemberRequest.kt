package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Join request body for a club. Every field is non-null with no default, so all six keys are
 * always encoded, and reason and name must be supplied even when empty.
 */
@Serializable
data class AddClubMemberRequest(
    /** Club user wants to request to join. */
    @SerialName(value = "club_id") val clubId: Int,
    /** Users phone number. */
    @SerialName(value = "phone_number") val phoneNumber: String,
    /** Users id. */
    @SerialName(value = "user_id") val userId: Int,
    /** Message to attach with the join request. */
    @SerialName(value = "message") val message: String,
    @SerialName(value = "reason") val reason: String,
    @SerialName(value = "name") val name: String
)
