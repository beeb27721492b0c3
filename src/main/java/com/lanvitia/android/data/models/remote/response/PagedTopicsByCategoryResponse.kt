/*
 * Models one page of topic categories: the key next_cursor fills nextCursor, and missing fields
 * decode as an empty list or null.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PagedTopicsByCategoryResponse(
    val categories: List<TopicCategory> = emptyList(),

    @SerialName("next_cursor")
    val nextCursor: String? = null
)
