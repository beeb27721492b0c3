/*
 * Marks memberId inactive in a copy of the chat; when that member is the current user or only one
 * active member remains, it emits the chat id as removed and returns null.
 */
package com.lanvitia.backchannel.data.repos

import com.lanvitia.pubsub.user.backchannel.models.remote.Chat
import extensions.updateWhere
import kotlinx.coroutines.launch

class RemoveChatMemberTransform(
        private val memberId: Int,
        private val repo: DefaultBackchannelRepo
) : (Chat?) -> Chat? {
    override fun invoke(old: Chat?): Chat? {
        val currentChat = old ?: return null
        val updatedMembers = currentChat.members
                .updateWhere(
                        predicate = { it.id == memberId },
                        block = { it.copy(isActive = false) }
                )
        val remainingActiveParticipants = updatedMembers
                .filter { it.isActive }

        // With two active members, removing one leaves one, so the chat is dropped.
        val isLastParticipant = remainingActiveParticipants.size == 1
        if (memberId == repo.userId || isLastParticipant) {
            // launch lets the non-suspending invoke emit the event.
            repo.coroutineScope.launch {
                repo.chatRemovedEvents.emit(currentChat.id)
            }
            return null
        }
        return currentChat.copy(members = updatedMembers)

    }
}
