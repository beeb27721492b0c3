package com.lanvitia.backchannel.data.network

import app.chat.data.remote.source.ChatApiHolder

/**
 * Archived chats come from their own call, separate from getChats.
 */
internal suspend fun ChatApiHolder.getArchivedChats() = api.getArchivedChats()
