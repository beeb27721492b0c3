/*
 * Decodes a response body whose suggested_invites JSON key fills suggestedHashes, a list of
 * SuggestedInviteHash.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetSuggestedHashResponse(
    @SerialName("suggested_invites") val suggestedHashes: List<SuggestedInviteHash>
)
