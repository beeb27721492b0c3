package com.lanvitia.android.data.models.remote.request

import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChannelRequest(
    val channel: String?,
    @SerialName("source_location")
    val sourceLocation: SourceLocation? = null,
)
