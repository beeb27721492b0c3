package app.chat.order

import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMessage

// Orders by rank, highest first, when both messages have different ranks; otherwise by id, descending.
object ChatMessageComparator: Comparator<ChatMessage> {
    /**
     * Sorts higher ranks first. When either message has no rank from both fields, or the ranks are
     * equal, it falls back to id, so the order never depends on input order.
     */
    override fun compare(first: ChatMessage, second: ChatMessage): Int {
        // orderIndex wins over fallbackOrderIndex. A message counts as unranked only when both are
        // null.
        val currentViewRank = second.orderIndex ?: second.fallbackOrderIndex
        val lastViewRank = first.orderIndex ?: first.fallbackOrderIndex
        return if (currentViewRank != null && lastViewRank != null && currentViewRank != lastViewRank) {
            currentViewRank - lastViewRank
        } else {
            second.id.compareTo(first.id)
        }
    }
}
