package com.lanvitia.backchannel.data.repos

import models.ChatInfo
import presence.UserPresence

class ChatWithSessionCounts {
    /**
     * Updates the members of [chat] with session counts retrieved from [sessionCounts].
     * A member that is not listed in the map gets no session count.
     * @param [chat] Chat for which the sessions are updated
     * @param [sessionCounts] new data containing number of active sessions
     * @return updated Chat info entry.
     */
    suspend operator fun invoke(
            chat: ChatInfo,
            sessionCounts: Map<Int, UserPresence>
    ): ChatInfo {
        // Member order and count are kept; only activeSessions changes.
        val result = chat.members.map {
                    val sessions = sessionCounts[it.id]
                    if (sessions != null) {
                        it.copy(activeSessions = sessions.sessionCount)
                    } else {
                        // Cleared explicitly so a count from an earlier update does not linger for
                        // members missing from the map.
                        it.copy(activeSessions = null)
                    }
                }

        return chat.copy(members = result)
    }
}
