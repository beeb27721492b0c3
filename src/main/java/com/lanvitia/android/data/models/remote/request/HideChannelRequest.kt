package com.lanvitia.android.data.models.remote.request

import app.serializers.AnyValueSerializer
import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HideChannelRequest(
    @SerialName("channel")
    val clubId: String?,
    @SerialName("hide")
    val hideFromNew: Boolean,
    @SerialName("properties")
    val properties: Map<String, @Serializable(with = AnyValueSerializer::class) Any?>? = null,
    @SerialName("source_location")
    val sourceLocation: SourceLocation? = null,
)
