package app.notifications

import app.viewmodel.ChannelEvent

/**
 * Event carrying the message to show when a messages change fails.
 */
data class ShowUpdateMessagesError(val message: CharSequence) : ChannelEvent
