package app.chat.model

/** One entry of a room's text chat as the server lists it: a message, or the cursor to the next page. */
sealed interface ChatMessage
