package app.payments

import viewmodel.ChannelEvent

/**
 * Singleton event with no payload that clears the shown payment error.
 */
object ClearPaymentError : ChannelEvent
