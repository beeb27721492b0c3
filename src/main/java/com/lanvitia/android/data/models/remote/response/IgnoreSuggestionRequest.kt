package com.lanvitia.android.data.models.remote.response

import app.serializers.AnyValueSerializer
import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IgnoreSuggestionRequest(
    @SerialName("user_id")
    val userId: Int? = null,
    @SerialName("club_id")
    val clubId: Int? = null,
    @SerialName("suggestion_params")
    val suggestionParams: Map<String, @Serializable(with = AnyValueSerializer::class) Any?>? = null,
    @SerialName("source_location")
    val sourceLocation: SourceLocation? = null,
)
