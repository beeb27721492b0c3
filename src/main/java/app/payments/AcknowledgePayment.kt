/*
 * Action value that carries a pair of an Int and a String.
 */
package app.payments

import viewmodel.Action

internal data class AcknowledgePayment(val data: Pair<Int, String>) : Action
