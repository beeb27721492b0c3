package app.backchannel.action

import mvi.ChannelEvent

/**
 * One-off event with no payload, sent on the event channel, not kept in state.
 */
object HideBlockWarning : ChannelEvent
