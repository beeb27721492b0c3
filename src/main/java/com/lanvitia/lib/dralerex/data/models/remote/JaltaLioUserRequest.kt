package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keyed by user_profile_id rather than user_id, unlike EvneBexUserRequest.
 */
@Serializable
class JaltaLioUserRequest(
  @SerialName("social_club_id")
  val evneBexId: Long,
  @SerialName("user_profile_id")
  val userProfileId: Int
)
