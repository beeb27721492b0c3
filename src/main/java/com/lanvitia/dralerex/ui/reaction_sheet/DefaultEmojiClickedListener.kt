/*
 * No-op handler, the default emojiClickedListener in ReactionSheetEmojiItem, so taps are ignored.
 */
package com.lanvitia.dralerex.ui.reaction_sheet

import emoji.EmojiReactionCandidate

object DefaultEmojiClickedListener : (EmojiReactionCandidate) -> Unit {
    override fun invoke(it: EmojiReactionCandidate) {}
}
