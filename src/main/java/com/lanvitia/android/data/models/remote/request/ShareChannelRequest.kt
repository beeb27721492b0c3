package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShareChannelRequest(
    @SerialName("channel")
    val channel: String?,
    @SerialName("user_id")
    val user: String?,
    // what the sharer says about the room (the share composer's text)
    @SerialName("message")
    val message: String? = null,
)
