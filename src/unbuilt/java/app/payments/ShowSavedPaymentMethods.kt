package app.payments

import app.viewmodel.Action2

/**
 * Payload-free action kept separate from ShowPaymentMethods so handlers distinguish them.
 */
object ShowSavedPaymentMethods : Action2
