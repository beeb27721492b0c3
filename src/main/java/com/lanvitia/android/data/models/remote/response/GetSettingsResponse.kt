package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetSettingsResponse(
    @SerialName("enable_direct")
    val enableDirect: Boolean = true,
    @SerialName("enable_other")
    val enableOther: Boolean = true,
    @SerialName("enable_room")
    val enableRoom: Boolean = true,
    @SerialName("pause")
    val pause: Int? = null,
)
