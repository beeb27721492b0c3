/*
 * Reverses archiveChat, reusing ArchiveChatRequest to wrap the chat id for api.unarchiveChat.
 */
package com.lanvitia.backchannel.data.network

import com.lanvitia.backchannel.data.models.remote.request.ArchiveChatRequest
import app.chat.data.remote.source.ChatApiHolder

internal suspend fun ChatApiHolder.unarchiveChat(chatId: String) = api.unarchiveChat(ArchiveChatRequest(chatId))
