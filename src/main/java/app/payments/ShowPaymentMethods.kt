/*
 * Singleton action object with no fields.
 */
package app.payments

import viewmodel.Action

object ShowPaymentMethods : Action
