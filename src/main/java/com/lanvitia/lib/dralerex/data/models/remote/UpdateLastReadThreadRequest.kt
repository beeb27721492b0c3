/*
 * Request body marking a thread's last read message; thread and message ids go as strings,
 * evneBexId as a number.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UpdateLastReadThreadRequest(
    @SerialName("message_thread_id_str")
    val threadId: String,
    @SerialName("social_club_id")
    val evneBexId: Long,
    @SerialName("message_id_str")
    val messageId: String
)
