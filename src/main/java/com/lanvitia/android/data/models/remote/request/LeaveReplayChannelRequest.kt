package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeaveReplayChannelRequest(
    @SerialName("channel")
    val channel: String?,
    @SerialName("referrer")
    val referrer: Long,
)
