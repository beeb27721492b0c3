/*
 * Fetches chats for the CHATS location through the repository's fetchChats.
 */
package com.lanvitia.backchannel.data.repos

import com.lanvitia.backchannel.data.models.local.ChatLocation

internal suspend fun DefaultBackchannelRepo.fetchChatsChats() {
    fetchChats(ChatLocation.CHATS)
}
