/*
 * Fetches chats for the REQUESTS location through the repository's shared fetchChats.
 */
package com.lanvitia.backchannel.data.repos

import com.lanvitia.backchannel.data.models.local.ChatLocation

internal suspend fun DefaultBackchannelRepo.fetchChatsRequests() {
    fetchChats(ChatLocation.REQUESTS)
}
