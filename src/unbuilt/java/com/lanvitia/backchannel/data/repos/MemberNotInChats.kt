/*
 * Stateless mapper returning a member copy with chatLocation set to CHATS, used by
 * PromoteChatMapper for matched members.
 */
package com.lanvitia.backchannel.data.repos

import com.lanvitia.pubsub.user.backchannel.models.remote.ChatDestination
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember

internal object MemberNotInChats : (ChatMember) -> ChatMember {
    override fun invoke(member: ChatMember) = member.copy(chatLocation = ChatDestination.CHATS)
}
