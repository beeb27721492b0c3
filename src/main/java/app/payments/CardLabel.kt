/*
 * Card brand plus last4; label, fixed at construction, is displayName, space, last4.
 */
package app.payments

import com.stripe.android.model.CardBrand

data class CardLabel(val cardBrand: CardBrand, val last4: String) {
    val label = "${cardBrand.displayName} $last4"
}
