package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * For paginated Activities
 * @see ActivityItem
 */
@Serializable
data class PaginatedActivityResponse(
    val activities: List<ActivityItem> = emptyList(),
    @SerialName("next_cursor")
    val nextCursor: String? = null
)
