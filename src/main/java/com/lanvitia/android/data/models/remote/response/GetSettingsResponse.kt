package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.notification.NotificationFrequency
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetSettingsResponse(
    @SerialName("enable_direct")
    val enableDirect: Boolean = true,
    @SerialName("enable_other")
    val enableOther: Boolean = true,
    @SerialName("enable_room")
    val enableRoom: Boolean = true,
    @SerialName("frequency")
    val frequency: NotificationFrequency = NotificationFrequency.NULL,
    @SerialName("paused")
    val paused: Boolean = false,
    /** The social clubs whose notifications are excluded. */
    @SerialName("excluded_social_clubs")
    val evneDor: List<EvneBex> = emptyList(),
) {
    @Serializable
    data class EvneBex(
        @SerialName("social_club_id") val evneBexId: Long,
        val name: String? = null,
        val slug: String? = null,
        @SerialName("photo_url") val photoUrl: String? = null,
    )
}
