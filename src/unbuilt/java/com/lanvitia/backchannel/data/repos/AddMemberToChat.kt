package com.lanvitia.backchannel.data.repos

import com.lanvitia.pubsub.user.backchannel.models.remote.Chat
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember
import util.replaceWhere

/**
 * Reducer for a cached chat. A null chat stays null.
 */
internal class AddMemberToChat(
    private val member: ChatMember
) : Function1<Chat?, Chat?> {
    override fun invoke(chat: Chat?): Chat? {
        if (chat == null) return null

        // Pending membership is looked up by id in pendingMemberIds.
        val updatedMembers = if(chat.pendingMemberIds.contains(member.id)){
            // The member is already listed: mark the existing entry as joined
            chat.members.replaceWhere(
                predicate = { it.id == member.id},
                transform = { it.copy(isJoined = true) }
            )
        } else {
            // Non-pending members are appended without checking members for an existing entry.
            chat.members + member
        }

        return chat.copy(members = updatedMembers)
    }
}
