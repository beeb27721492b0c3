package app.notifications

import app.viewmodel.ChannelEvent

/**
 * Event sent after personalized notifications change; enabled holds the new value.
 */
data class ShowUpdatePersonalizedSuccess(val enabled: Boolean) : ChannelEvent
