/*
 * Creates a chat by forwarding the request body unchanged to api.createChat.
 */
package com.lanvitia.backchannel.data.network

import com.lanvitia.backchannel.data.models.remote.request.CreateChatRequest
import app.chat.data.remote.source.ChatApiHolder

internal suspend fun ChatApiHolder.createChat(body: CreateChatRequest) = api.createChat(body)
