package com.lanvitia.backchannel.data.repos

import com.lanvitia.backchannel.data.models.local.ChatLocation

/**
 * Fetches the chats in the chats location.
 */
internal suspend fun DefaultBackchannelRepo.joinChatsChannel() {
  // Suspends until the fetch for the CHATS location returns; nothing else happens here.
  fetchChatsForLocation(ChatLocation.CHATS)
}
