package app.payments

import app.viewmodel.Action2

/**
 * Payload-free action, so one shared object instance serves every dispatch.
 */
object ClearSavedPaymentMethod : Action2
