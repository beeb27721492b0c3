package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchV2Request(
    @SerialName("limit_to_object_types")
    val objectTypes: List<SearchItemType>?,
    val query: String,
) {
    constructor(query: String) : this(null, query)
}
