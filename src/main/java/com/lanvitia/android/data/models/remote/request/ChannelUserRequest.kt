package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChannelUserRequest(
    val channel: String?,
    @SerialName("user_id")
    val user: Int,
)
