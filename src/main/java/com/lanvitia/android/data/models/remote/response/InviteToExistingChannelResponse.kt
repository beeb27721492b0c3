package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InviteToExistingChannelResponse(
    @SerialName("notifications_enabled")
    val notificationsEnabled: Boolean = false,
)
