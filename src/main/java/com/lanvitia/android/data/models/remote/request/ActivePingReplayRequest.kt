package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActivePingReplayRequest(
    @SerialName("channel")
    val channel: String,
    @SerialName("timestamp")
    val timestamp: Long,
)
