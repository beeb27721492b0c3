/*
 * Archives a chat by wrapping its id in an ArchiveChatRequest and passing that to api.
 */
package com.lanvitia.backchannel.data.network

import com.lanvitia.backchannel.data.models.remote.request.ArchiveChatRequest
import app.chat.data.remote.source.ChatApiHolder

internal suspend fun ChatApiHolder.archiveChat(chatsId: String) = api.archiveChat(ArchiveChatRequest(chatsId))
