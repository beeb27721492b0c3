package com.lanvitia.backchannel.data.repos

import com.lanvitia.pubsub.user.backchannel.models.remote.Chat

/**
 * Transform applied to the chat in sendRemoteMessage.
 */
internal fun DefaultBackchannelRepo.SendRemoteMessageChatTransform(index: Int): (Chat?) -> Chat? = { chat ->
  chat?.updateMember(userId, index)
}
