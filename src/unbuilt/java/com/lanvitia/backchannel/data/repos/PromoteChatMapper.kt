package com.lanvitia.backchannel.data.repos

import com.lanvitia.pubsub.user.backchannel.models.remote.Chat
import utils.replaceIf

internal class PromoteChatMapper(
    private val repo: DefaultBackchannelRepo
) : (Chat?) -> Chat? {
    // Moves the current user's membership entry to the chats destination.
    override fun invoke(chat: Chat?): Chat? {
        // A null chat maps to null, so a missing chat passes through unchanged.
        return chat?.copy(
            members = chat.members.replaceIf(
                PromoteChatMemberMatcher(repo),
                MemberNotInChats
            )
        )
    }
}
