package com.lanvitia.android.data.models.remote.request

import com.lanvitia.android.data.models.local.notification.NotificationEnableSetting
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Only the settings a call changes are set; the others stay null and are left out. */
@Serializable
data class UpdateNotificationsRequest(
    @SerialName("enable_direct")
    val enableDirect: NotificationEnableSetting? = null,
    @SerialName("enable_other")
    val enableOther: NotificationEnableSetting? = null,
    @SerialName("enable_room")
    val enableRoom: NotificationEnableSetting? = null,
    /** Hours to pause for (NotificationPause.hours); 0 unpauses. */
    @SerialName("pause")
    val pause: Int? = null,
    @SerialName("excluded_social_clubs")
    val excludedEvneDor: List<Long>? = null,
    @SerialName("frequency")
    val frequency: String? = null,
    @SerialName("enable_firebase")
    val enableFirebase: NotificationEnableSetting? = null,
    @SerialName("firebase_token")
    val firebaseToken: String? = null,
)
