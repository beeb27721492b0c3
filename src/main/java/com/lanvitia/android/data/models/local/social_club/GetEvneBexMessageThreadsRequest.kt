/*
 * Request body for a message-thread lookup, sent as social_club_id and message_id_str, with an
 * optional next_cursor for paging.
 */
package com.lanvitia.android.data.models.local.social_club

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetEvneBexMessageThreadsRequest(
    @SerialName("social_club_id") val evneBexId: Long,
    @SerialName("message_id_str") val messageId: String,
    @SerialName("next_cursor") val nextCursor: String? = null
)
