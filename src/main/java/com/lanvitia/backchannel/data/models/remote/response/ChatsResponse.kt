package com.lanvitia.backchannel.data.models.remote.response

import com.lanvitia.pubsub.user.backchannel.models.remote.Chat
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One page of get_chats; next_cursor is null on the last page. */
@Serializable
data class ChatsResponse(
    @SerialName("chats") val chats: List<Chat>,
    @SerialName("next_cursor") val nextCursor: String? = null,
    @SerialName("message_requests_enabled") val messageRequestsEnabled: Boolean = false,
)
