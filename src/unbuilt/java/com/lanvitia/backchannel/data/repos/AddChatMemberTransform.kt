/*
 * Adds chatMember to a copy of a chat; a member already listed by id is reactivated rather than
 * added twice, and a null chat stays null.
 */
package com.lanvitia.backchannel.data.repos

import com.lanvitia.pubsub.user.backchannel.models.remote.Chat
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember
import extensions.updateWhere

class AddChatMemberTransform(private val chatMember: ChatMember) : (Chat?) -> Chat? {
    override fun invoke(old: Chat?): Chat? {
        val currentChat = old ?: return null
        // If the person is already in a chat, just update the person
        if (currentChat.memberIds.contains(chatMember.id)) {
            // Only isActive changes here, so the stored member's other fields are kept rather than
            // replaced by chatMember's.
            return currentChat.copy(members = currentChat.members.updateWhere(
                predicate = { it.id == chatMember.id },
                block = { it.copy(isActive = true) }
            ))
        }
        return currentChat.copy(members = currentChat.members + chatMember)
    }
}
