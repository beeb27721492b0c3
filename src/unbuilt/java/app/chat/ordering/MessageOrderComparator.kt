package app.chat.ordering

import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMessage

/**
 * Sorts messages in descending order by messageZoneOffsetMs (or timeLocal when it is missing).
 * Falls back to timeCreated when either value is missing or both are equal.
 */
object MessageOrderComparator : Comparator<ChatMessage> {
    /**
     * Newest first: the larger offset (or timeLocal) sorts earlier. For 5 and 3, 3 - 5 = -2, so
     * the message with 5 comes first.
     */
    override fun compare(m1: ChatMessage, m2: ChatMessage): Int {
        val timeZone1 = m1.messageZoneOffsetMs ?: m1.timeLocal
        val timeZone2 = m2.messageZoneOffsetMs ?: m2.timeLocal

        // Ties and missing values fall back to timeCreated, again newest first.
        return if (timeZone1 == null || timeZone2 == null || timeZone1 == timeZone2) {
            m2.timeCreated.compareTo(m1.timeCreated)
        } else {
            timeZone2 - timeZone1
        }
    }
}
