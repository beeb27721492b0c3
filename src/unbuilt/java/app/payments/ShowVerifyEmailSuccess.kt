package app.payments

import viewmodel.ChannelEvent

/**
 * Event carrying the email address that was verified.
 */
data class ShowVerifyEmailSuccess(val email: String) : ChannelEvent
