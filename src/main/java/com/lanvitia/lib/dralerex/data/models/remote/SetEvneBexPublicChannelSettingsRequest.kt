/*
 * Serializable request body pairing an id, sent in JSON as social_club_id, with an enabled flag.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetEvneBexPublicChannelSettingsRequest(
  @SerialName("social_club_id") val evneBexId: Long,
  val enabled: Boolean
)
