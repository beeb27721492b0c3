package ca

/** One row of a backchannel inbox list: a chat ([BackchannelChat]) or the cursor to the next page ([NextCursorItem]). */
sealed interface ChatListItem {
    /** Whether the row is listed; a chat with the current user blocked in it is not. */
    val isVisible: Boolean
}

/** The cursor to the next page of a chat list, at the list's end. */
data class NextCursorItem(val cursor: String) : ChatListItem {
    override val isVisible: Boolean get() = true
}
