/*
 * Wave pub/sub message that carries a single recipient profile id.
 */
package com.lanvitia.pubsub.user.wave.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the key to_user_profile_id, not toUserId.
 */
@Serializable
data class SentWaveUnsuspended(@SerialName("to_user_profile_id") val toUserId: Int) : WavePubSubMessage()
