/*
 * Request body for a page of members; the id is sent as social_club_id, and either field may be
 * null.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GetEvneBexMembersRequest(
    @SerialName("social_club_id")
    val evneBexId: Long?,
    @SerialName("next_cursor")
    val nextCursor: String?,
)
