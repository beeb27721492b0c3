package app.payments

import app.viewmodel.Action2

/**
 * Action carrying the picked amount, either a preset or Other.
 */
data class ChoosePaymentAmount(val amount: PaymentAmount) : Action2
