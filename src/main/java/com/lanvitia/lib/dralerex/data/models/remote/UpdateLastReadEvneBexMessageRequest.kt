/*
 * Request body naming the last read message in an evneBex, sent as message_id and social_club_id.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UpdateLastReadEvneBexMessageRequest(
    @SerialName("message_id")
    val messageId: Long,
    @SerialName("social_club_id")
    val evneBexId: Long
)
