package com.lanvitia.backchannel.data.repos

import com.lanvitia.pubsub.user.backchannel.models.remote.Chat
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatDestination
import utils.replaceIf

/**
 * Transform for promoteChat: moves the current user's membership to chats.
 */
internal fun DefaultBackchannelRepo.PromoteChatTransform(): (Chat?) -> Chat? = {
  it?.copy(
            members = it.members.replaceIf(
              // find self in members
              { member -> member.id.toInt() == userId },
              // set destination to chats
              { member -> member.copy(destination = ChatDestination.CHATS) }
            )
          )
}
