package reactions

/** One member's reaction to a chat message, with the emoji it used, as the reactions sheet lists it. */
data class ExpandedEmoji(
    val userId: Long,
    val name: String,
    val avatarUrl: String?,
    val emojiId: String,
    val emoji: String,
    val emojiDescription: String,
)
