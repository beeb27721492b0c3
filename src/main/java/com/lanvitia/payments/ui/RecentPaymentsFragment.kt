package com.lanvitia.payments.ui

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.view.ViewParent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.payments.AcknowledgePaymentClickListener
import app.feed.items2.RecentPaymentItem
import app.payments.ActionRecentPaymentsFragmentToSayThanksDialog
import app.payments.state.AcknowledgePayment
import banners.showNegativeBanner
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.payment.RecentPayment
import com.lanvitia.android.extensions.getNavigationResult
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.payments.databinding.FragmentRecentPaymentsBinding
import com.lanvitia.payments.databinding.RecentPaymentBinding
import com.lanvitia.payments.viewmodel.RecentPaymentsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.time.OffsetDateTime
import java.util.Currency
import kotlinx.coroutines.launch
import viewbinding.FragmentViewBindingProperty
import viewmodel.ErrorMessage

/**
 * The payments the user received, newest first; each one's "say thanks" opens
 * [AcknowledgePaymentFragment], whose note comes back as the "thank_you_message" result and is sent
 * by the view model.
 */
@AndroidEntryPoint
class RecentPaymentsFragment : Hilt_RecentPaymentsFragment(R.layout.fragment_recent_payments) {
    private val binding by FragmentViewBindingProperty(FragmentRecentPaymentsBinding::class.java, this)
    private val viewModel: RecentPaymentsViewModel by fragmentViewModel()
    private val controller = RecentPaymentItemController()
    private var submitted: PagingData<RecentPaymentItem>? = null
    private val loadStateListener: (CombinedLoadStates) -> Unit = {
        binding.loading.setVisible(it.refresh is LoadState.Loading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        submitted = null
        binding.back.setOnClickListener { findNavController().navigateUp() }
        binding.recentPayments.setController(controller)
        controller.addLoadStateListener(loadStateListener)
        getNavigationResult<Pair<Int, String>>("thank_you_message") { result ->
            result?.let { viewModel.processAction(AcknowledgePayment(it)) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    if (event is ErrorMessage) showNegativeBanner { message(event.message) }
                }
            }
        }
    }

    override fun onDestroyView() {
        controller.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        if (state.recentPayments !== submitted) {
            submitted = state.recentPayments
            viewLifecycleOwner.lifecycleScope.launch { controller.submitData(state.recentPayments) }
        }
        // The thanked payments' rows change with the state.
        controller.requestModelBuild()
    }

    fun sayThanks(payment: RecentPayment) {
        findNavController().navigate(ActionRecentPaymentsFragmentToSayThanksDialog(AcknowledgePaymentArgs(payment)))
    }

    inner class RecentPaymentItemController : PagingDataEpoxyController<RecentPaymentItem>() {
        override fun buildItemModel(currentPosition: Int, item: RecentPaymentItem?): EpoxyModel<*> {
            val payment = requireNotNull(item).recentPayment
            val thanked = payment.isAcknowledged || withState(viewModel) { payment.id in it.payments }
            return RecentPaymentModel(payment, thanked, AcknowledgePaymentClickListener(this@RecentPaymentsFragment, payment, 1)).id(payment.id)
        }
    }
}

/** A received payment's row: the sender, the amount, when, and the thanks button until thanked. */
class RecentPaymentModel(
    private val payment: RecentPayment,
    private val thanked: Boolean,
    private val onThanks: View.OnClickListener,
) : EpoxyModelWithHolder<RecentPaymentModel.Holder>() {

    override fun getDefaultLayout() = R.layout.recent_payment

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun bind(holder: Holder) {
        val binding = holder.binding
        binding.avatar.setUser(payment.sender)
        binding.name.text = payment.sender.name
        binding.amountLabel.text = formatAmount(payment)
        binding.timeCreated.text = payment.timeCreated?.let {
            DateUtils.getRelativeTimeSpanString(OffsetDateTime.parse(it).toInstant().toEpochMilli())
        }
        binding.thanksButton.isEnabled = !thanked
        binding.thanksButton.setText(if (thanked) R.string.payment_thanked else R.string.payment_say_thanks)
        binding.thanksButton.setOnClickListener(onThanks)
    }

    override fun equals(other: Any?) = other is RecentPaymentModel && other.payment == payment && other.thanked == thanked

    override fun hashCode() = 31 * payment.hashCode() + thanked.hashCode()

    class Holder : EpoxyHolder() {
        lateinit var binding: RecentPaymentBinding
        override fun bindView(itemView: View) {
            binding = RecentPaymentBinding.bind(itemView)
        }
    }
}

/** [payment]'s amount, given in the currency's smallest unit, as money ("$5.00"). */
fun formatAmount(payment: RecentPayment): String {
    val currency = Currency.getInstance(payment.currency.uppercase())
    return NumberFormat.getCurrencyInstance(java.util.Locale.US).apply { this.currency = currency }
        .format(payment.amount / Math.pow(10.0, currency.defaultFractionDigits.toDouble()))
}
