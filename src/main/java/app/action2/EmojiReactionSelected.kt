/*
 * Action carrying the chosen emoji as a String; two events are equal when the strings match.
 */
package app.action2

import viewmodel.Action

data class EmojiReactionSelected(
    val emoji: String
) : Action
