/*
 * Serializable wave pub/sub message whose toUserId maps to the serialized key to_user_profile_id.
 */
package com.lanvitia.pubsub.user.wave.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SentWaveSuspended(
    @SerialName("to_user_profile_id")
    val toUserId: Int,
): WavePubSubMessage()
