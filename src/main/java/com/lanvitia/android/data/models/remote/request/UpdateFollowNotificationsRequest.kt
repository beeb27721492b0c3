package com.lanvitia.android.data.models.remote.request

import com.lanvitia.android.data.models.local.notification.FollowNotificationType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateFollowNotificationsRequest(
    @SerialName("user_id")
    val userId: Int,
    @SerialName("notification_type")
    val notificationType: FollowNotificationType,
)
