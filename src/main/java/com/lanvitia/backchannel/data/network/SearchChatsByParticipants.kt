/*
 * Finds chats by participant ids, wrapping the id list in a SearchChatByParticipantsRequest for
 * api.searchChats.
 */
package com.lanvitia.backchannel.data.network

import com.lanvitia.backchannel.data.models.remote.request.SearchChatByParticipantsRequest
import app.chat.data.remote.source.ChatApiHolder

internal suspend fun ChatApiHolder.searchChatsByParticipants(
    participantIds: List<Int>
) = api.searchChats(SearchChatByParticipantsRequest(participantIds))
