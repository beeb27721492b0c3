/*
 * Action carrying one PaymentAmount, either a preset or an Other value.
 */
package app.payments

import viewmodel.Action

data class ChoosePaymentAmount(val amount: PaymentAmount) : Action
