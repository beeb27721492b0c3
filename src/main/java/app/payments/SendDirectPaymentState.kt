/*
 * Immutable state for a direct payment to one recipient; it starts at the Selecting step with no
 * amount or payment method, and getCardLabel derives display data from the stored payment method.
 */
package app.payments

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.user.UserProfile
import com.lanvitia.android.ui.payments.SendDirectPaymentArgs
import com.stripe.android.model.CardBrand
import com.stripe.android.model.PaymentMethod

data class SendDirectPaymentState(
    val recipient: UserProfile,
    val channel: String? = null,
    val paymentStep: PaymentStep = PaymentStep.Selecting,
    val selectedPaymentAmount: PaymentAmount? = null,
    val paymentMethod: PaymentMethod? = null
) : MavericksState {
    /**
     * Builds state from the navigation args, leaving step, amount and method at their defaults.
     */
    constructor(args: SendDirectPaymentArgs) : this(
        args.recipient,
        args.channel
    )

    // Falls back to an unknown brand and empty last4 when no card details are available.
    fun getCardLabel(): CardLabel {
        if (paymentMethod == null) return CardLabel(CardBrand.Unknown, "")

        val card = paymentMethod.card
        return CardLabel(
            cardBrand = card?.brand ?: CardBrand.Unknown,
            last4 = card?.last4 ?: ""
        )
    }

}
