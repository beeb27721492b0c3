package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class PaginatedGetRecentPaymentsResponse(
    @SerialName("payments")
    val payments: List<JsonObject> = emptyList(),
    @SerialName("next")
    val next: Int? = null,
    @SerialName("count")
    val count: Int = 0,
)
