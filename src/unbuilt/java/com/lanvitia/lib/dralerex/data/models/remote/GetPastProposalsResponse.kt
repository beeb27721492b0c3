/*
 * Decodes one page of past proposals from the "proposals" key; a missing key gives an empty list,
 * and a missing next_cursor gives null.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import com.lanvitia.android.data.models.remote.response.ProposalResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetPastProposalsResponse(
    @SerialName("proposals") val pastProposals: List<ProposalResponse> = emptyList(),
    @SerialName("next_cursor") val nextCursor: String? = null,
)
