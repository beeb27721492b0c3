/*
 * Serializable body that turns a question on or off for one id sent as social_club_id.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetEvneBexQuestionRequest(
  @SerialName("social_club_id") val evneBexId: Long,
  @SerialName("question_title") val questionTitle: String?,
  val enabled: Boolean
)
