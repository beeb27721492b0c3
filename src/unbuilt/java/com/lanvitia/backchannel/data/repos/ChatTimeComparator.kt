package com.lanvitia.backchannel.data.repos

import model.BackchannelChat
import java.util.Comparator

// Most recently updated chats come first.
internal class ChatTimeComparator : Comparator<BackchannelChat> {
    /**
     * Arguments are swapped for descending order; null times, if any, sort last.
     */
    override fun compare(a: BackchannelChat, b: BackchannelChat)
        = compareValues(b.timeUpdated, a.timeUpdated)
}
