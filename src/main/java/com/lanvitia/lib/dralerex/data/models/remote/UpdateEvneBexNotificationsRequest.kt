/*
 * Request body that changes notification settings for the entry whose id is sent as
 * social_club_id.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import com.lanvitia.android.data.models.local.social_club.EvneBexNotificationType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field except the id defaults to null, so callers pass only the settings they change. With
 * kotlinx.serialization's default encodeDefaults=false, fields left at null are left out of the
 * JSON. notificationsSourcePreference is written using the enum's own serial names.
 */
@Serializable
class UpdateEvneBexNotificationsRequest(
    @SerialName("social_club_id")
    val evneBexId: Long,
    @SerialName("mute_notifications")
    val muteNotifications: Boolean? = null,
    @SerialName("is_indefinite")
    val isIndefinite: Boolean? = null,
    @SerialName("notifications_source_preference")
    val notificationsSourcePreference: EvneBexNotificationType? = null,
    @SerialName("enable_message_notifications")
    val enableMessageNotifications: Boolean? = null,
    @SerialName("enable_room_and_wave_notifications")
    val enableRoomAndWaveNotifications: Boolean? = null,
    @SerialName("enable_update_notifications")
    val enableUpdateNotifications: Boolean? = null,
    @SerialName("enable_personalized_notifications")
    val enablePersonalizedNotifications: Boolean? = null,
    @SerialName("enable_lounge_update_notifications")
    val enableLoungeUpdateNotifications: Boolean? = null
)
