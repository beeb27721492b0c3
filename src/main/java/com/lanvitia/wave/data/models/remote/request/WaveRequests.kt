package com.lanvitia.wave.data.models.remote.request

import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A wave at one user. */
@Serializable
data class SendWaveRequest(
    @SerialName("to_user_profile_id") val userId: Int,
    val source: SourceLocation,
)

/** The wave sent to one user. */
@Serializable
data class WaveRequest(@SerialName("to_user_profile_id") val userId: Int)

/** Accepting the wave from one user, in a room made for the two. */
@Serializable
data class AcceptWaveRequest(
    @SerialName("from_user_profile_id") val fromUserId: Int,
    @SerialName("conversation_id") val conversationId: String,
    val source: SourceLocation,
)
