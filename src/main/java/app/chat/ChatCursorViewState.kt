/*
 * Wraps a ChatMessageCursor as a chat list entry. Equality and hashing depend only on that cursor,
 * so entries holding equal cursors count as the same item.
 */
package app.chat

import app.chat.model.ChatMessageCursor

class ChatCursorViewState(val cursor: ChatMessageCursor) : ChatItem {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatCursorViewState) return false

        if (cursor != other.cursor) return false

        return true
    }

    override fun hashCode(): Int {
        return cursor.hashCode()
    }

    override fun toString(): String {
        return "ChatCursorViewState(cursor=$cursor)"
    }
}
