package app.payments

import viewmodel.ChannelEvent

/**
 * Singleton event with no payload that dismisses registration.
 */
internal object DismissRegistration : ChannelEvent
