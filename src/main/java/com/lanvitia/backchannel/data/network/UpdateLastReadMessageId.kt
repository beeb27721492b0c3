/*
 * Marks a message as last read in a chat by packing both ids into an UpdateLastReadMessageRequest.
 */
package com.lanvitia.backchannel.data.network

import com.lanvitia.backchannel.data.models.remote.request.UpdateLastReadMessageRequest
import app.chat.data.remote.source.ChatApiHolder

internal suspend fun ChatApiHolder.updateLastReadMessageId(
    chatId: String,
    messageId: Int
) = api.updateLastReadMessage(UpdateLastReadMessageRequest(chatId, messageId))
