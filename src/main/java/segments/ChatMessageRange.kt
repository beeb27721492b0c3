package segments

/** A span of a chat's message ids, newest first; a null bound is open (from the newest, or down to the first). */
data class ChatMessageRange(val start: Int? = null, val end: Int? = null)
