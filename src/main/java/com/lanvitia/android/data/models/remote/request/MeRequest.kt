package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MeRequest(
    @SerialName("timezone_identifier")
    val timezoneIdentifier: String?,
    @SerialName("device_id")
    val deviceId: String?,
)
