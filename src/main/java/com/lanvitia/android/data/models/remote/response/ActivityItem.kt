/*
 * Serializable activity entry whose details list holds further entries, forming a tree of
 * sub-items.
 */
package com.lanvitia.android.data.models.remote.response

import app.serializers.AnyValueSerializer
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.OffsetDateTime
import java.util.UUID

@Serializable
data class ActivityItem(
    @SerialName("activity_id") val activityId: String? = null,
    val avatar: ActivityAvatar? = null,
    val title: String? = null,
    val action: ActivityAction? = null,
    val details: List<ActivityItem> = emptyList(),
    @Contextual val timestamp: OffsetDateTime? = null,
    @SerialName("is_unread") val isUnread: Boolean = true,
    @SerialName("logging_context") val loggingContext: Map<String, @Serializable(AnyValueSerializer::class) Any?>? = null
) {
    // Declared in the body so it is left out of equals, hashCode and toString.
    val listId: String = UUID.randomUUID().toString()
}
