/*
 * Serializable request body that carries num_member_invites, with evneBexId sent under the key
 * social_club_id.
 */
package com.lanvitia.lib.dralerex.data.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SetEvneBexMemberInviteCountRequest(
  @SerialName("social_club_id")
  val evneBexId: Long,
  @SerialName("num_member_invites")
  val numMemberInvites: Int
)
