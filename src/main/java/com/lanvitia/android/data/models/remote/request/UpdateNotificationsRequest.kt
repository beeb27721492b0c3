package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateNotificationsRequest(
    @SerialName("enable_direct")
    val enableDirect: Boolean? = null,
    @SerialName("enable_other")
    val enableOther: Boolean? = null,
    @SerialName("enable_room")
    val enableRoom: Boolean? = null,
    @SerialName("pause")
    val pause: Int? = null,
)
