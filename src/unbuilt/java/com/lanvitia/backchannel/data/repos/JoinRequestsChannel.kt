package com.lanvitia.backchannel.data.repos

import com.lanvitia.backchannel.data.models.local.ChatLocation

/**
 * Fetches the chats in the requests location.
 */
internal suspend fun DefaultBackchannelRepo.joinRequestsChannel() {
  // Same as joinChatsChannel, but fetches only the REQUESTS location instead.
  fetchChatsForLocation(ChatLocation.REQUESTS)
}
