/*
 * Singleton action with no data; equality is by instance identity.
 */
package app.payments

import viewmodel.Action

object ConfirmPaymentSuccess : Action
