/*
 * Deserializes JSON keys num_invites and suggested_invites into an invite count and a list of
 * strings.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetSuggestedClubInvitesResponse(
    @SerialName("num_invites") val numInvites: Int,
    @SerialName("suggested_invites") val suggestedInvites: ArrayList<String>,
)
