/*
 * Holds a single club id for serialization, written under the key club_id.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName annotation keeps the serialized key as club_id, not clubId.
 */
@Serializable
data class GetClubNominationsRequest(
    @SerialName("club_id") val clubId: Int
)
