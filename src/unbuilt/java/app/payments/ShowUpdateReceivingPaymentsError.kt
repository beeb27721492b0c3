package app.payments

import viewmodel.ChannelEvent

/**
 * Event carrying the message to show when updating receiving payments fails.
 */
data class ShowUpdateReceivingPaymentsError(val message: CharSequence) : ChannelEvent
