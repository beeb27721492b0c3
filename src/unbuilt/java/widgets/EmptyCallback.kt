package widgets

import events.ChannelEvent

/**
 * Single shared instance, usable wherever a ChannelEvent is required.
 */
object EmptyCallback : ChannelEvent
