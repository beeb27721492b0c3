/*
 * Fetches a chat's messages, passing the nullable range bounds and count through unchanged.
 */
package com.lanvitia.backchannel.data.network

import app.chat.data.remote.source.ChatApiHolder

internal suspend fun ChatApiHolder.getChatMessages(
    chatId: String,
    fromId: Int?,
    toId: Int?,
    count: Int?
) = api.getChatMessages(chatId, fromId, toId, count)
