package com.lanvitia.android.data.models.remote.request

import app.serializers.AnyValueSerializer
import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserRequest(
    @SerialName("user_id")
    val userId: Int?,
    val username: String? = null,
    @SerialName("meta_source")
    val metaSource: Map<String, @Serializable(with = AnyValueSerializer::class) Any>? = null,
    @SerialName("source_id")
    val sourceId: Long? = null,
    @SerialName("source_location")
    val sourceLocation: SourceLocation? = null,
)
