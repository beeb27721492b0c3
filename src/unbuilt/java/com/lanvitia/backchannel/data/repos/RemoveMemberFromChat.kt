package com.lanvitia.backchannel.data.repos

import com.lanvitia.pubsub.user.backchannel.models.remote.Chat
import kotlinx.coroutines.launch
import util.replaceWhere

internal class RemoveMemberFromChat(
    private val memberId: Int,
    private val repo: DefaultBackchannelRepo
) : Function1<Chat?, Chat?> {
    /**
     * Leaving keeps the member's entry, with isJoined set to false.
     */
    override fun invoke(chat: Chat?): Chat? {
        if (chat == null) return null

        val updatedMembers = chat.members.replaceWhere(
            predicate = { it.id == memberId },
            transform = { it.copy(isJoined = false) }
        )

        // Returning null drops the chat here. The removal event is emitted later on
        // repo.coroutineScope, so it can arrive after the caller has already seen null.
        return if (
            memberId == repo.currentUserId
            || updatedMembers.filter { it.isJoined }.size == 1
        ) {
            // The current user left or only one joined member remains.  Remove this chat from the list.
            repo.coroutineScope.launch { repo.chatRemovedEvents.emit(chat.id) }
            null
        } else {
            chat.copy(members = updatedMembers)
        }
    }
}
