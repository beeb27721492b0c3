/*
 * Immutable Action value that wraps one Int and String pair for acknowledging a payment.
 */
package app.payments.state

import viewmodel.Action

data class AcknowledgePayment(val data: Pair<Int, String>) : Action
