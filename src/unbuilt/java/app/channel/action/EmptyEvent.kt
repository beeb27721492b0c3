package app.channel.action

import app.channel.events.ChannelEvent

/**
 * Singleton channel event with no data.
 */
object EmptyEvent : ChannelEvent
