package emoji

/**
 * The emojis the reaction picker offers, by section. Only the quick-reaction set is known to the
 * app; the full emoji table was not part of it.
 */
object EmojiData {
    val emojis: List<LocalEmoji> = listOf(
        LocalEmoji("❤️", "e29da4efb88f", "red heart", "Reactions"),
        LocalEmoji("👍", "f09f918d", "thumbs up", "Reactions"),
        LocalEmoji("😆", "f09f9886", "grinning squinting face", "Reactions"),
        LocalEmoji("🎉", "f09f8e89", "party popper", "Reactions"),
        LocalEmoji("😢", "f09f98a2", "crying face", "Reactions"),
    )
}
