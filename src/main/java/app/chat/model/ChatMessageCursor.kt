/*
 * Carries a next-page cursor and an ordering flag as a ChatMessage value.
 */
package app.chat.model

data class ChatMessageCursor(
    val nextCursor: String,
    val chronologicalOrder: Boolean
) : ChatMessage
