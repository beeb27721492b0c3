package com.lanvitia.backchannel.data.repos

import model.BackchannelChat
import unread.UnreadCount

internal class ChatUnreadMapper {
    /**
     * Members absent from counts get a null unreadCount, which replaces any earlier value.
     */
    suspend operator fun invoke(chat: BackchannelChat, counts: Map<Int, UnreadCount>) = chat.copy(
        members = chat.members.map { member -> member.copy(unreadCount = counts[member.id]?.count) }
    )
}
