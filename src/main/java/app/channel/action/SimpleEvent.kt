package app.channel.action

import viewmodel.BannerEvent as ChannelEvent

/**
 * Singleton channel event with no data.
 */
object SimpleEvent : ChannelEvent
