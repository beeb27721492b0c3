package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActivePingResponse(
    @SerialName("should_leave")
    val shouldLeave: Boolean = false,
)
