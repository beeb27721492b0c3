package com.lanvitia.android.data.models.remote.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A time of day as the server takes it: hour (0-23) and minute.
 */
@Serializable
data class ServerTimeOfDay(
    @SerialName("hour")
    val hour: Int,
    @SerialName("minute")
    val minute: Int,
)
