package chat

/**
 * Marks a chat message payload as the server sends it.
 */
interface ChatMessage
