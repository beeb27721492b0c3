package com.lanvitia.android.ui.payments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.experiments.Environment
import app.payments.CancelPayment
import app.payments.ChoosePaymentAmount
import app.payments.DismissPaymentSheet
import app.payments.PaymentAmount
import app.payments.PaymentStep
import app.payments.SendDirectPaymentClickListener
import app.payments.SendDirectPaymentConfirmListener
import app.payments.SendDirectPaymentOptionListener
import app.payments.SendDirectPaymentState
import app.payments.UpdatePaymentMethod
import banners.showNegativeBanner
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.network.ClubhouseApi
import com.lanvitia.android.databinding.FragmentSendDirectPaymentBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.DialogEditTextBinding
import com.stripe.android.CustomerSession
import com.stripe.android.EphemeralKeyProvider
import com.stripe.android.EphemeralKeyUpdateListener
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentSession
import com.stripe.android.PaymentSessionConfig
import com.stripe.android.PaymentSessionData
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.launch
import viewbinding.FragmentViewBindingProperty
import viewmodel.ErrorMessage
import com.lanvitia.android.data.models.remote.request.GetStripeEphemeralTokenRequest

/**
 * The send-money sheet, opened from a profile's give-money button with [SendDirectPaymentArgs]: the
 * amounts, then the confirm step with the card and the send button, then the payment going through and done.
 * The card comes from the payment provider's own picker ([paymentSession], made on first use), which is given the
 * app's customer key by get_stripe_ephemeral_key. The injector sets [clubhouseApi] and [environment].
 */
@AndroidEntryPoint
class SendDirectPaymentFragment : Hilt_SendDirectPaymentFragment(R.layout.fragment_send_direct_payment) {
    val binding by FragmentViewBindingProperty(FragmentSendDirectPaymentBinding::class.java, this)
    val viewModel: SendDirectPaymentViewModel by fragmentViewModel()
    lateinit var clubhouseApi: ClubhouseApi
    lateinit var environment: Environment

    val paymentSession: PaymentSession by lazy {
        PaymentConfiguration.init(requireContext(), environment.stripePublishableKey)
        CustomerSession.initCustomerSession(requireContext(), EphemeralKeys())
        PaymentSession(this, PaymentSessionConfig.Builder().setShippingInfoRequired(false).setShippingMethodsRequired(false).build())
            .apply { init(CardListener()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withState(viewModel) { state ->
            binding.avatar.setUser(state.recipient)
            binding.name.text = state.recipient.name
            binding.username.text = state.recipient.username?.let { "@$it" }
        }
        binding.paymentAmount5.setOnClickListener(SendDirectPaymentClickListener(this, 0))
        binding.paymentAmount10.setOnClickListener(SendDirectPaymentOptionListener(this, 0))
        binding.paymentAmount20.setOnClickListener { viewModel.processAction(ChoosePaymentAmount(PaymentAmount.Amount2000)) }
        binding.paymentAmountOther.setOnClickListener { askOtherAmount() }
        binding.cardInfo.setOnClickListener(SendDirectClickListener(this, 1))
        binding.confirmButton.setOnClickListener(SendDirectClickListener(this, 0))
        binding.backButton.setOnClickListener { viewModel.processAction(CancelPayment) }
        binding.finalizingState.setOnClickListener(SendDirectPaymentClickListener(this, 1))
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is ErrorMessage -> showNegativeBanner { message(event.message) }
                        DismissPaymentSheet -> dismiss()
                    }
                }
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        val step = state.paymentStep
        binding.selectAmountState.setVisible(step == PaymentStep.Selecting)
        binding.confirmAmountState.setVisible(step is PaymentStep.Confirm)
        binding.finalizingState.setVisible(step == PaymentStep.Processing || step == PaymentStep.Completed)
        binding.finalizingSpinner.setVisible(step == PaymentStep.Processing)
        binding.finalizingCheckMark.setVisible(step == PaymentStep.Completed)
        state.selectedPaymentAmount?.let { amount ->
            binding.confirmButton.text = getString(R.string.send_payment_amount, money(amount.cents))
            binding.finalizingAmountLabel.text = getString(
                if (step == PaymentStep.Completed) R.string.send_payment_sent else R.string.send_payment_sending,
                money(amount.cents), state.recipient.name.orEmpty())
        }
        binding.cardInfo.text = if (state.paymentMethod == null) getString(R.string.send_payment_add_card) else state.getCardLabel().label
    }

    /** The confirm button: with no card yet the provider's picker opens, else the payment is sent. */
    fun onSendPaymentClick(state: SendDirectPaymentState) {
        if (state.paymentMethod == null) paymentSession.presentPaymentMethodSelection() else viewModel.sendPayment()
    }

    /** Other amount: a whole number of dollars, typed after the "$" the field starts with. */
    private fun askOtherAmount() {
        val field = DialogEditTextBinding.inflate(layoutInflater)
        field.editText.setText("$")
        AlertDialog.Builder(requireContext()).setTitle(R.string.send_payment_other).setView(field.root)
            .setPositiveButton(R.string.ok, SendDirectPaymentConfirmListener(this, field))
            .setNegativeButton(R.string.cancel, null).show()
    }

    @Deprecated("The provider's picker answers through the fragment's result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        paymentSession.handlePaymentData(requestCode, resultCode, data ?: Intent())
    }

    private fun money(cents: Int) = NumberFormat.getCurrencyInstance(Locale.US).format(cents / 100.0)

    /** The card the provider's picker chose goes to the view model; its errors show as a banner. */
    private inner class CardListener : PaymentSession.PaymentSessionListener {
        override fun onCommunicatingStateChanged(isCommunicating: Boolean) {}
        override fun onError(errorCode: Int, errorMessage: String) { showNegativeBanner { message(errorMessage) } }
        override fun onPaymentSessionDataChanged(data: PaymentSessionData) {
            viewModel.processAction(UpdatePaymentMethod(method = data.paymentMethod))
        }
    }

    /** The customer's key for the provider, as the server hands it (the provider's own JSON). */
    private inner class EphemeralKeys : EphemeralKeyProvider {
        override fun createEphemeralKey(apiVersion: String, keyUpdateListener: EphemeralKeyUpdateListener) {
            lifecycleScope.launch {
                runCatching { clubhouseApi.getStripeEphemeralKey(GetStripeEphemeralTokenRequest(apiVersion)).string() }
                    .onSuccess { keyUpdateListener.onKeyUpdate(it) }
                    .onFailure { keyUpdateListener.onKeyUpdateFailure(0, it.message.orEmpty()) }
            }
        }
    }
}
