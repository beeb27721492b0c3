/*
 * Payload-free action; equality is identity of the single object.
 */
package app.payments

import viewmodel.Action

internal object OpenPaymentMethods : Action
