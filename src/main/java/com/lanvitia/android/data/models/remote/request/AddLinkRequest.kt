package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddLinkRequest(
    @SerialName("link")
    val link: String?,
    @SerialName("channel")
    val channel: String?,
)
