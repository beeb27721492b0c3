/*
 * Adds a member to a chat by passing the request unchanged to the holder's api.
 */
package com.lanvitia.backchannel.data.network

import com.lanvitia.backchannel.data.models.remote.request.ChatMemberRequest
import app.chat.data.remote.source.ChatApiHolder

internal suspend fun ChatApiHolder.addChatMember(request: ChatMemberRequest) = api.addChatMember(request)
