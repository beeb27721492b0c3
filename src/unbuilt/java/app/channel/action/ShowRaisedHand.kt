package app.channel.action

import app.channel.events.ChannelEvent

/**
 * Carries the emoji shown with the raised hand.
 */
data class ShowRaisedHand(val emoji: String) : ChannelEvent
