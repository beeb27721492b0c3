package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetEventRequest(
    @SerialName("event_id")
    val eventId: Int? = null,
    @SerialName("event_hashid")
    val eventHashId: String? = null,
)
