package app.payments

import app.viewmodel.Action2

/**
 * Payload-free action; as an object it compares equal only to itself.
 */
object ShowPaymentMethods : Action2
