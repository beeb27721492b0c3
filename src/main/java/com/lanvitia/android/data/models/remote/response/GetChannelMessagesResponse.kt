/*
 * Deserializes one page of channel chat messages, where next_cursor and num_messages may be
 * missing from the JSON and then default to null and zero.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.channel.RoomChatMessage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetChannelMessagesResponse(
    val messages: List<RoomChatMessage>,
    @SerialName("next_cursor")
    val nextCursor: String? = null,
    @SerialName("num_messages")
    val numMessages: Int = 0,
)
