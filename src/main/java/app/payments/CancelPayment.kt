/*
 * Payload-free action; as an object, every dispatch shares one instance.
 */
package app.payments

import viewmodel.Action

object CancelPayment : Action
