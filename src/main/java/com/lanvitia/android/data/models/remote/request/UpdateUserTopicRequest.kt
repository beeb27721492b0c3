/*
 * Serializable request body carrying a topic ID, a visibility flag and an optional notification
 * type.
 */
package com.lanvitia.android.data.models.remote.request

import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateUserTopicRequest(
    @SerialName("topic_id") val topicId: Int,
    @SerialName("is_public") val isPublic: Boolean,
    @SerialName("notification_type") val notificationType: FollowNotificationType?,
)
