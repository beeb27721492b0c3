/*
 * Serializable request body carrying a list of recipient profile ids and a club id under
 * snake_case keys, plus a source sent under its own property name.
 */
package com.lanvitia.wave.data.models.remote.request

import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendEvneBexWavesRequest(
    @SerialName("to_user_profile_ids")
    val userIds: List<Int>,
    @SerialName("social_club_id")
    val evneBexId: Long,
    val source: SourceLocation,
)
