package app.action2

import viewmodel.Action as Action2

/**
 * The emoji string alone decides equality between two events.
 */
data class EmojiReactionSelected(
    val emoji: String
) : Action2
