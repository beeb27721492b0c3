package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.EventInClub
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateEventResponse(
    @SerialName("event")
    val event: EventInClub? = null,
    @SerialName("event_id")
    val eventId: Int = 0,
)
