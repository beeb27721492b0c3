package com.lanvitia.pubsub.user.wave.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The user a wave was sent to answered it: accepted into [channelId], or not. */
@Serializable
data class SentWaveAccepted(
    @SerialName("to_user_profile_id") val toUserId: Int,
    @SerialName("channel") val channelId: String,
    @SerialName("is_accepted") val isAccepted: Boolean,
) : WavePubSubMessage()
