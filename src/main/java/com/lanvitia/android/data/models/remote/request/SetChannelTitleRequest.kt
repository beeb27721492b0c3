package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetChannelTitleRequest(
    @SerialName("channel")
    val channel: String?,
    @SerialName("title")
    val title: String?,
)
