package app.channel.action

import mvi.ChannelAction

/**
 * The emoji is passed as a plain string.
 */
data class EmojiReactionSelected(val emoji: String) : ChannelAction
