package com.lanvitia.android.data.models.local

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Feed entry for one event, decoded with kotlinx.serialization using the snake_case keys below.
 * The Contextual start time needs an OffsetDateTime serializer registered in the module, or
 * encoding and decoding fail at runtime. Nullable fields must still appear unless defaults are
 * added.
 */
@Serializable
data class EventInFeed(
    /** Unique identifier for event. */
    @SerialName(value = "event_id") val id: Int,
    /** Description of the event. */
    @SerialName(value = "description") val description: String?,
    /** Name of event. */
    @SerialName(value = "name") val name: String?,
    /** Time at which the event starts. */
    @SerialName(value = "time_start") @Contextual val timeStart: OffsetDateTime?,
    @SerialName(value = "is_member_only") val isMemberOnly: Boolean,
    /** URL for event. */
    @SerialName(value = "url") val url: String?,
    /** Channel the event is held on. */
    @SerialName(value = "channel") val channel: String?,
    /** Whether the event has already expired. */
    @SerialName(value = "is_expired") val isExpired: Boolean
)
