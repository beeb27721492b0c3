package app.di2

import app.events.ChannelEvent

/**
 * A singleton, so every dismiss event is the same instance and equal to any other.
 */
object ProfileDismissAction : ChannelEvent
