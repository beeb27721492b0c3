package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActivePingRequest(
    @SerialName("channel")
    val channel: String,
    @SerialName("chat_enabled")
    val chatEnabled: Boolean? = null,
)
