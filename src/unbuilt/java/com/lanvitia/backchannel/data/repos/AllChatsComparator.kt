/*
 * Orders chats by timeUpdated in descending order, newest first, by swapping the compared
 * arguments.
 */
package com.lanvitia.backchannel.data.repos

import java.util.Comparator
import models.ChatInfo

class AllChatsComparator : Comparator<ChatInfo> {
    override fun compare(a: ChatInfo, b: ChatInfo) = compareValues(b.timeUpdated, a.timeUpdated)
}
