/*
 * Immutable grouping of emoji candidates under one section title.
 */
package reactions

import emoji.EmojiReactionCandidate

data class ReactionSheetSection(
    val title: String,
    val emojis: List<EmojiReactionCandidate>
)
