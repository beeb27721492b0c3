package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RSVPEventRequest(
    @SerialName("event_id")
    val eventId: Int,
    @SerialName("going")
    val going: Boolean,
)
