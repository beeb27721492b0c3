/*
 * Sends a chat message by handing the prepared SendChatMessageRequest unchanged to
 * api.sendChatMessage.
 */
package com.lanvitia.backchannel.data.network

import com.lanvitia.backchannel.data.models.remote.request.SendChatMessageRequest
import app.chat.data.remote.source.ChatApiHolder

internal suspend fun ChatApiHolder.sendChatMessage(
    message: SendChatMessageRequest
) = api.sendChatMessage(message)
