/*
 * Fetches a single chat by its id, delegating directly to api.getChat.
 */
package com.lanvitia.backchannel.data.network

import app.chat.data.remote.source.ChatApiHolder

internal suspend fun ChatApiHolder.getChat(chatId: String) = api.getChat(chatId)
