/*
 * Lists chats at any location with a given source string, where getChats and getArchivedChats fix
 * the location and pass null.
 */
package com.lanvitia.backchannel.data.network

import com.lanvitia.backchannel.data.models.local.ChatLocation
import app.chat.data.remote.source.ChatApiHolder

internal suspend fun ChatApiHolder.getChatsForLocation(
    location: ChatLocation,
    source: String
) = api.getChats(location.value, source)
