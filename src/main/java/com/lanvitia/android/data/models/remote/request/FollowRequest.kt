package com.lanvitia.android.data.models.remote.request

import com.lanvitia.android.data.models.local.user.SourceLocation
import app.serializers.AnyValueSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FollowRequest(
    @SerialName("user_id")
    val userId: Int,
    @SerialName("source_location")
    val sourceLocation: SourceLocation? = null,
    @SerialName("captcha_token")
    val captchaToken: String? = null,
    @SerialName("meta_source")
    val metaSource: Map<String, @Serializable(with = AnyValueSerializer::class) Any>? = null,
)
