package app.channel.action

import mvi.ChannelEvent

/**
 * A ChannelEvent whose message is a CharSequence, so styled text survives.
 */
data class DismissChannelWithMessage(val message: CharSequence) : ChannelEvent
