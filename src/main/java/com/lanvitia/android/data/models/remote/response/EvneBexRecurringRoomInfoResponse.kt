/*
 * Holds a room's recurrence details decoded from JSON, where every field is optional and defaults
 * to null, and nextOccurrenceUtc needs a contextual OffsetDateTime serializer registered with the
 * Json instance.
 */
package com.lanvitia.android.data.models.remote.response

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class EvneBexRecurringRoomInfoResponse(
    @SerialName("recurrence_type")
    val recurrenceType: String? = null,

    @SerialName("next_occurrence_utc")
    @Contextual
    val nextOccurrenceUtc: OffsetDateTime? = null,

    @SerialName("recurring_room_wait_time_seconds")
    val recurringRoomWaitTimeSeconds: Long? = null
)
