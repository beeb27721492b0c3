/*
 * Removes a chat member, sending the same ChatMemberRequest type that addChatMember uses to api.
 */
package com.lanvitia.backchannel.data.network

import com.lanvitia.backchannel.data.models.remote.request.ChatMemberRequest
import app.chat.data.remote.source.ChatApiHolder

internal suspend fun ChatApiHolder.removeChatMember(request: ChatMemberRequest) = api.removeChatMember(request)
