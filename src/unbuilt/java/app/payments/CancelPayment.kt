package app.payments

import app.viewmodel.Action2

/**
 * Payload-free action, so one shared object instance serves all dispatches.
 */
object CancelPayment : Action2
