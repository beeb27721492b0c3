package com.lanvitia.pubsub.user.wave.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A wave someone just sent the user; isNew is false when it is sent again for a wave already known. */
@Serializable
data class NewReceivedWave(
    @SerialName("from_user_profile_id") val userId: Int,
    val name: String? = null,
    @SerialName("photo_url") val photoUrl: String? = null,
    val username: String? = null,
    @SerialName("wave_id") val waveId: String,
    @SerialName("is_new") val isNew: Boolean = true,
    @SerialName("social_club_name") val evneBexName: String? = null,
) : WavePubSubMessage()
