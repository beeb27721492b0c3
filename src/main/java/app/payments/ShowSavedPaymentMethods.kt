/*
 * Payload-free action object; each dispatch reuses the same instance.
 */
package app.payments

import viewmodel.Action

object ShowSavedPaymentMethods : Action
