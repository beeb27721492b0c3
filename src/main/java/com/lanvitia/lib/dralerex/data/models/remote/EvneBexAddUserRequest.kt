/*
 * Request body linking a user to an EvneBex, flagging founding membership and, optionally, the
 * source location.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.SourceLocationSerializer

/**
 * evneBexId is sent under the social_club_id key, and source is encoded by
 * SourceLocationSerializer.
 */
@Serializable
class EvneBexAddUserRequest(
    @SerialName("social_club_id")
    val evneBexId: Long,
    @SerialName("user_id")
    val userId: Int,
    @SerialName("is_founding_member")
    val isFoundingMember: Boolean,
    @Serializable(with = SourceLocationSerializer::class)
    val source: SourceLocation? = null
)
