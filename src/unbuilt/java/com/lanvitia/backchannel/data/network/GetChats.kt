package com.lanvitia.backchannel.data.network

import app.chat.data.remote.source.ChatApiHolder

/**
 * Lists chats with no paging or location arguments, unlike getChatsForLocation.
 */
internal suspend fun ChatApiHolder.getChats() = api.getChats()
