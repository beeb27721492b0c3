package app.payments

import app.viewmodel.Action2

/**
 * Payload-free action; one shared object instance serves every dispatch.
 */
object ConfirmPaymentSuccess : Action2
