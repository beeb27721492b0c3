package app.di2

import app.channel.events.ChannelEvent

/**
 * Event that reports a verified email and carries that address.
 */
data class ShowVerifyEmailSuccess(val email: String) : ChannelEvent
