package app.payments.state

import actions.Action2

/**
 * Payload is an unnamed pair, so senders and handlers must agree on what each component holds.
 */
data class AcknowledgePayment(val data: Pair<Int, String>) : Action2
