package app.notifications

import app.viewmodel.ChannelEvent

/**
 * Event sent after messages notifications change; enabled holds the new value.
 */
data class ShowUpdateMessagesSuccess(val enabled: Boolean) : ChannelEvent
