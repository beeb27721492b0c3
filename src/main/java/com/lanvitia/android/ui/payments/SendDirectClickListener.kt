/*
 * Turns a view click into one of two actions on the payment fragment, chosen by the kind given at
 * construction.
 */
package com.lanvitia.android.ui.payments

import android.view.View
import com.airbnb.mvrx.withState

class SendDirectClickListener(private val fragment: SendDirectPaymentFragment, private val kind: Int):
    View.OnClickListener {
    override fun onClick(view: View?) {
        // A kind of 0 sends the payment with the current view-model state; any other value opens
        // payment method selection.
        when(kind) {
            0 -> withState(fragment.viewModel) { fragment.onSendPaymentClick(it) }
            else -> fragment.paymentSession.presentPaymentMethodSelection()
        }
    }
}
