package reactions

import app.emoji.EmojiReactionCandidate

/**
 * Pairs one section title with the emoji candidates listed under it.
 */
internal data class ReactionSheetSection(
    val title: String,
    val emojis: List<EmojiReactionCandidate>
)
