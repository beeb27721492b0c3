/*
 * Decoded reply to a notification update. The title and mute subtitle are null when their keys are
 * absent.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateEvneBexNotificationsResponse(
    val title: String? = null,
    @SerialName("notifications_mute_subtitle")
    val notificationsMuteSubtitle: String? = null
)
