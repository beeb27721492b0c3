package viewutils

/** A user's name as shown beside an avatar: surrounding whitespace dropped. */
fun String.formatDisplayName(): String = trim()
