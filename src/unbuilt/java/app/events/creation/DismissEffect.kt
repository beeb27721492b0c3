package app.events.creation

import viewmodel.ChannelEvent

/**
 * Tells the screen to close.
 */
object DismissEffect : ChannelEvent
