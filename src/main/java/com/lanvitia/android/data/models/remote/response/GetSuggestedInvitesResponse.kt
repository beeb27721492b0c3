/*
 * Reads the same suggested_invites JSON key as GetSuggestedHashResponse, but decodes each entry as
 * a SuggestedInvite instead.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.SuggestedInvite
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetSuggestedInvitesResponse(
    @SerialName("suggested_invites") val suggestedInvites: List<SuggestedInvite>
)
