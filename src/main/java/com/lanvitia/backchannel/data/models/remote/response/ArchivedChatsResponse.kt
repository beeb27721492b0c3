/*
 * Decodes a response whose archived_chats field holds a list of Chat, exposed to Kotlin code as
 * archivedChats.
 */
package com.lanvitia.backchannel.data.models.remote.response

import com.lanvitia.pubsub.user.backchannel.models.remote.Chat
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ArchivedChatsResponse(
    @SerialName("archived_chats") val archivedChats: List<Chat>
)
