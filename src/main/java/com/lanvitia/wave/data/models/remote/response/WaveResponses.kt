package com.lanvitia.wave.data.models.remote.response

import app.serializers.OffsetDateTimeSerializer
import com.lanvitia.android.data.models.local.user.UserInStatus
import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A wave the user sent, as the server lists it. */
@Serializable
data class RemoteSentWave(
    @SerialName("to_user") val toUser: UserInStatus? = null,
    @SerialName("to_user_profile_id") val toUserId: Int? = null,
    val suspended: Boolean = false,
    @SerialName("created_at") @Serializable(with = OffsetDateTimeSerializer::class) val createdAt: OffsetDateTime,
)

/** A wave the user received, as the server lists it. */
@Serializable
data class RemoteReceivedWave(
    @SerialName("from_user") val fromUser: UserInStatus? = null,
    @SerialName("from_user_profile_id") val fromUserId: Int? = null,
    @SerialName("wave_id") val waveId: String,
    val suspended: Boolean = false,
    @SerialName("created_at") @Serializable(with = OffsetDateTimeSerializer::class) val createdAt: OffsetDateTime,
)

@Serializable
data class SentWavesResponse(
    val waves: List<RemoteSentWave> = emptyList(),
    @SerialName("waves_suspended") val wavesSuspended: Boolean? = null,
)

@Serializable
data class ReceivedWavesResponse(val waves: List<RemoteReceivedWave> = emptyList())

/** The answer to a sent wave: whether the sender's waves are now suspended, when the server says. */
@Serializable
data class SendWaveResponse(val suspend: Boolean? = null)
