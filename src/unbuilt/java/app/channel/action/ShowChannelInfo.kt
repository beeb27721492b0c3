package app.channel.action

import mvi.ChannelEvent

/**
 * A ChannelEvent, not a ChannelAction, and carries no data.
 */
object ShowChannelInfo : ChannelEvent
