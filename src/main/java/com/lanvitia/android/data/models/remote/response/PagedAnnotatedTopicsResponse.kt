/*
 * Models one page of annotated topics for kotlinx.serialization: the JSON key next_cursor fills
 * nextCursor, and absent fields default to an empty list or null.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.topic.AnnotatedTopic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PagedAnnotatedTopicsResponse(
    val topics: List<AnnotatedTopic> = emptyList(),

    @SerialName("next_cursor")
    val nextCursor: String? = null
)
