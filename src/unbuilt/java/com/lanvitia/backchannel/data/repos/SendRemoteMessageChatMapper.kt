/*
 * Maps a possibly null chat to its updatedFor result for the current user and i, passing null
 * through unchanged.
 */
package com.lanvitia.backchannel.data.repos

import com.lanvitia.pubsub.user.backchannel.models.remote.Chat

internal class SendRemoteMessageChatMapper(
    private val repo: DefaultBackchannelRepo,
    private val i: Int
) : (Chat?) -> Any? {
    override fun invoke(chat: Chat?) = chat?.updatedFor(
        repo.currentUserId,
        i
    )
}
