/*
 * Action carrying one non-null Stripe PaymentMethod, unlike UpdatePaymentMethod's optional one.
 */
package app.payments

import viewmodel.Action
import com.stripe.android.model.PaymentMethod

data class SetSavedPaymentMethod(val method: PaymentMethod) : Action
