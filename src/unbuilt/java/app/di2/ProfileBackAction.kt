package app.di2

import app.events.ChannelEvent

/**
 * Singleton event; all back events are one instance and compare equal.
 */
object ProfileBackAction : ChannelEvent
