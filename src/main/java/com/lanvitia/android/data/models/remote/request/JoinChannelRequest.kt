package com.lanvitia.android.data.models.remote.request

import app.serializers.AnyValueSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JoinChannelRequest(
    @SerialName("channel")
    val channel: String?,
    @SerialName("properties")
    val properties: Map<String, @Serializable(with = AnyValueSerializer::class) Any?>? = null,
)
