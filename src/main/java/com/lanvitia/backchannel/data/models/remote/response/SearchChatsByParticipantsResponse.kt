/*
 * Decodes a chat search response, whose chats field maps by its own name to a list of Chat.
 */
package com.lanvitia.backchannel.data.models.remote.response

import com.lanvitia.pubsub.user.backchannel.models.remote.Chat
import kotlinx.serialization.Serializable

@Serializable
data class SearchChatsByParticipantsResponse(
    val chats: List<Chat>
)
