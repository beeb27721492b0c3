package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class GetFeedResponse(
    @SerialName("items")
    val items: List<JsonObject> = emptyList(),
    @SerialName("next_cursor")
    val nextCursor: String? = null,
)
