package app.backchannel.action

import mvi.ChannelEvent

/**
 * One-off event with no payload, kept out of the chat state.
 */
object ShowBlockedUsers : ChannelEvent
