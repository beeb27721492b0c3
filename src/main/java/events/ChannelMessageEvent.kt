package events

import viewmodel.BannerEvent

/** A one-off event that shows [message] in a banner. */
data class ChannelMessageEvent(val message: String) : BannerEvent
