/*
 * Action whose method and amount both default to null, so either may be omitted.
 */
package app.payments

import viewmodel.Action
import com.stripe.android.model.PaymentMethod

data class UpdatePaymentMethod(val method: PaymentMethod? = null, val amount: PaymentAmount? = null) : Action
