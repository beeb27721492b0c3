/*
 * Lists chats at the main CHATS location, passing null as the source.
 */
package com.lanvitia.backchannel.data.network

import com.lanvitia.backchannel.data.models.local.ChatLocation
import app.chat.data.remote.source.ChatApiHolder

internal suspend fun ChatApiHolder.getChats() = api.getChats(ChatLocation.CHATS.value, null)
