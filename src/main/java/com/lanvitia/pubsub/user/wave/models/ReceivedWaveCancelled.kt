/*
 * Serializable wave pub/sub message whose fromUserId maps to the serialized key
 * from_user_profile_id.
 */
package com.lanvitia.pubsub.user.wave.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReceivedWaveCancelled(
    @SerialName("from_user_profile_id") val fromUserId: Int,
): WavePubSubMessage()
