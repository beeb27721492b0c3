package com.lanvitia.backchannel.data.repos

import com.lanvitia.pubsub.user.backchannel.models.remote.Chat

internal class ArchiveChat(
    private val repo: DefaultBackchannelRepo
) : Function1<Chat?, Chat?> {
    /**
     * Archives for repo.currentUserId. A null chat stays null.
     */
    override fun invoke(chat: Chat?): Chat? {
        return chat?.archive(userId = repo.currentUserId, isArchived = true)
    }
}
