package app.channel.action

import mvi.ChannelEvent

/**
 * Stateless singleton ChannelEvent with no payload.
 */
object ShowPinnedLinkInput : ChannelEvent
