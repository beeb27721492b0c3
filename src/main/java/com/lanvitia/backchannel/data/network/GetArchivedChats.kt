/*
 * Lists archived chats by calling getChats with the archive location's value and a null source.
 */
package com.lanvitia.backchannel.data.network

import com.lanvitia.backchannel.data.models.local.ChatLocation
import app.chat.data.remote.source.ChatApiHolder

internal suspend fun ChatApiHolder.getArchivedChats() = api.getChats(ChatLocation.CHATS_ARCHIVE.value, null)
