package com.lanvitia.pubsub.user.wave.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The sender of a received wave suspended their waves. */
@Serializable
data class ReceivedWaveSuspended(@SerialName("from_user_profile_id") val fromUserId: Int) : WavePubSubMessage()
