package k4

import app.chat.model.ChatMessage
import app.chat.model.ChatMessageDetail

/** Orders room chat entries oldest first by the time received; entries without a time (cursors) go first. */
class TimeComparator : Comparator<ChatMessage> {
    override fun compare(first: ChatMessage, second: ChatMessage): Int =
        compareValues((first as? ChatMessageDetail)?.timeReceived, (second as? ChatMessageDetail)?.timeReceived)
}
