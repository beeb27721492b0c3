/*
 * Request body that pairs the id, sent as social_club_id, with a proposal_id string; neither field
 * has a default.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class EvneBexProposalRequest(
  @SerialName("social_club_id")
  val evneBexId: Long,
  @SerialName("proposal_id")
  val proposalId: String
)
