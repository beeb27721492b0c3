package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetIncidentCategoriesResponse(
    @SerialName("categories")
    val categories: List<String> = emptyList(),
)
