/*
 * Marks a chat as archived for the repo's current user through withArchived; a null chat passes
 * through as null.
 */
package com.lanvitia.backchannel.data.repos

import com.lanvitia.pubsub.user.backchannel.models.remote.Chat

class ArchiveChatTransform(private val repo: DefaultBackchannelRepo) : (Chat?) -> Chat? {
    override fun invoke(old: Chat?): Chat? {
        return if (old != null) {
            old.withArchived(repo.userId, true)
        } else {
            null
        }
    }
}
