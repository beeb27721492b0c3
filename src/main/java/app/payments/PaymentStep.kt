/*
 * Closed set of payment stages; only Confirm carries data: amount, payment id and card label.
 */
package app.payments

sealed class PaymentStep {
    object Selecting : PaymentStep()
    object Processing : PaymentStep()
    data class Confirm(
        val amount: PaymentAmount,
        val paymentId: String,
        val paymentLabel: CardLabel
    ) : PaymentStep()
    object Completed : PaymentStep()
}
