package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unlike GetEvneBexMessagesRequest, the cursor is required and sent as next_cursor.
 */
@Serializable
class GetEvneBexMessagesCursorRequest(
    @SerialName("social_club_id") val evneBexId: Long,
    @SerialName("next_cursor") val nextCursor: String
)
