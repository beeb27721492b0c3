package app.channel.action

import mvi.ChannelEvent

/**
 * The link is kept as a raw string, not parsed into a URI.
 */
data class OpenUrl(val link: String) : ChannelEvent
