/*
 * Serializable body for a recurring room schedule: a weekday, a time of day, a time zone id and a
 * recurrence type string, all sent under snake_case keys.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import com.lanvitia.android.data.models.remote.common.ServerTimeOfDay
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetEvneBexRecurringRoomRequest(
  @SerialName("day_of_week")
  val dayOfWeek: Int,
  @SerialName("time_of_day")
  val timeOfDay: ServerTimeOfDay,
  @SerialName("timezone_identifier")
  val timezoneId: String,
  @SerialName("social_club_id")
  val evneBexId: Long,
  @SerialName("recurrence_type")
  val recurrenceType: String,
  @SerialName("time_start_epoch")
  val timeStartEpoch: Long?,
  @SerialName("occurrence_of_month")
  val weekOfMonth: Int?
)
