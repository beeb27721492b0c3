/*
 * Request body for sending a wave linked to an EvneBex entry, serialized with snake_case keys;
 * messageId may be null.
 */
package com.lanvitia.wave.data.models.remote.request

import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendEvneBexWaveRequest(
    @SerialName("to_user_profile_id")
    val toUserId: Int,
    @SerialName("social_club_id")
    val evneBexId: Long,
    @SerialName("social_club_message_id")
    val messageId: Long?,
    val source: SourceLocation
)
