/*
 * Serializable body holding one answer; question is written as question_title and the id as
 * social_club_id.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetEvneBexQuestionAnswer(
  @SerialName("question_title")
  val question: String,
  val answer: String,
  @SerialName("social_club_id") val evneBexId: Long
)
