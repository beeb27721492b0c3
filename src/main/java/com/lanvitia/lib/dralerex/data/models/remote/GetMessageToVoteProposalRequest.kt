/*
 * Carries a proposal id, the yes-or-no choice and the evneBexId used to fetch a vote message.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * votedFor is serialized as a boolean under the voted_for key.
 */
@Serializable
class GetMessageToVoteProposalRequest(
    @SerialName("proposal_id")
    val proposalId: String,
    @SerialName("voted_for")
    val votedFor: Boolean,
    @SerialName("social_club_id")
    val evneBexId: Long
)
