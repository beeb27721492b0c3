package app.settings

import viewmodel.ChannelEvent

/**
 * A singleton event with no payload, so every emission is equal.
 */
object ShowUpdateNone : ChannelEvent
