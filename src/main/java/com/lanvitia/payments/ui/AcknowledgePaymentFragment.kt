package com.lanvitia.payments.ui

import android.os.Bundle
import android.view.View
import app.payments.AcknowledgePaymentClickListener
import com.airbnb.mvrx.args
import com.lanvitia.app.R
import com.lanvitia.payments.databinding.FragmentAcknowledgePaymentBinding
import dagger.hilt.android.AndroidEntryPoint
import viewbinding.FragmentViewBindingProperty

/**
 * The "say thanks" sheet of a received payment: the note written here goes back to the
 * recent payments as (payment id, note) under "thank_you_message"; with no note the button does
 * nothing.
 */
@AndroidEntryPoint
class AcknowledgePaymentFragment : Hilt_AcknowledgePaymentFragment() {
    val binding by FragmentViewBindingProperty(FragmentAcknowledgePaymentBinding::class.java, this)
    private val args: AcknowledgePaymentArgs by args()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val payment = args.recentPayment
        binding.avatar.setUser(payment.sender)
        binding.name.text = payment.sender.name
        binding.amountLabel.text = formatAmount(payment)
        binding.sendButton.setOnClickListener(AcknowledgePaymentClickListener(this, payment, 0))
    }

    override fun invalidate() {}
}
