/*
 * Serializable wrapper around a required proposal, and decoding fails when the proposal key is
 * missing because the property has no default.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import com.lanvitia.android.data.models.remote.response.ProposalResponse
import kotlinx.serialization.Serializable

@Serializable
class GetEvneBexProposalResponse(
    val proposal: ProposalResponse
)
