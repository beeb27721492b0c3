/*
 * Shows the paid membership activation screen, filling its price fields from the parent
 * container's state and its wallet text, spinner and image from this screen's own view model.
 * Tapping continue sends a start signal to the view model. The view model replies through its
 * events flow, which the fragment collects to launch the Play Billing flow with the given params
 * or to show an error banner.
 */
package com.lanvitia.m10n_dralerex.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showNegativeBanner
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.extensions.bindClick
import com.lanvitia.android.extensions.setEnabledState
import com.lanvitia.android.extensions.setGone
import com.lanvitia.android.extensions.setVisibleIf
import com.lanvitia.app.R
import com.lanvitia.m10n_dralerex.databinding.MembershipActivationBinding
import dagger.hilt.android.AndroidEntryPoint
import viewmodel.ErrorMessage
import images.loadImage
import kotlinx.coroutines.launch
import navigation.navigateUp
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class PaidMembershipActivationFragment : Hilt_PaidMembershipActivationFragment() {
    /**
     * Scoped to the parent fragment, so this screen reads the same price data that the container
     * holds.
     */
    private val parentViewModel: JoinPaidEvneBexContainerViewModel by parentFragmentViewModel()
    val viewModel: PaidMembershipActivationViewModel by fragmentViewModel()
    val binding by FragmentViewBindingProperty(MembershipActivationBinding::class.java, this)

    /**
     * Re-runs whenever either state changes, so every field here is rewritten from both current
     * states each time.
     */
    override fun invalidate() = withState(viewModel, parentViewModel) { state, parentState ->
        val evneBexMembershipPrice = parentState.fullEvneBex?.paidMembershipInfo?.membershipCost
        // Falls back to an empty string when the membership or its cost is null. The total uses
        // the same cost because the fee rows are hidden.
        binding.priceAmount.text = evneBexMembershipPrice ?: ""
        binding.totalAmount.text = parentState.fullEvneBex?.paidMembershipInfo?.membershipCost ?: ""

        // Two flags pick one of four texts. For example, a wallet that is not newly connected and
        // not magic gets the old-wallet message.
        if (state.newlyConnectedWallet) {
            if (state.isMagicWallet) {
                binding.description.setText(R.string.membership_activation_created_magic)
            } else {
                binding.description.setText(R.string.membership_activation_recently_connected_wallet)
            }
        } else {
            if (state.isMagicWallet) {
                binding.description.setText(R.string.membership_activation_using_old_magic)
            } else {
                binding.description.setText(R.string.membership_activation_using_old_wallet)
            }
        }
        binding.loadingIndicator.setVisibleIf(state.loading)
        // The button is disabled while loading is true, so continue cannot be tapped again during
        // a request.
        binding.continueButton.setEnabledState(!state.loading)

        // A missing purchase info passes a null URL to the image loader.
        binding.nftImage.loadImage(state.purchaseInfo?.nftImageUrl, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least started. It is cancelled on stop and
            // restarted on start, and it ends with the view's lifecycle.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { answer ->
                    when (answer) {
                        is PaidMembershipActivationViewModel.PurchaseInfoLoaded -> {
                            val billingInfo = answer.params
                            // Starts the Play Billing purchase flow for the prepared params
                            viewModel.clubhouseGoogleBillingManager.billingClient.launchBillingFlow(requireActivity(), billingInfo)
                        }
                        is PaidMembershipActivationViewModel.ReportSucceeded -> { /* waits for PaidConfirmationFragment
                            navigateTo(this@PaidMembershipActivationFragment, PaidConfirmationFragment()) */
                        }
                        is ErrorMessage -> {
                            showNegativeBanner { setMessage(answer.message) }
                        }
                    }
                }
            }
        }
        binding.backButton.bindClick(viewLifecycleOwner.lifecycleScope) { navigateUp() }
        // The fee and transaction fee rows are always hidden on this screen.
        binding.feeAmount.setGone()
        binding.transactionFee.setGone()
        binding.continueButton.bindClick(viewLifecycleOwner.lifecycleScope) {
            // The answer comes back as one of the events collected above.
            viewModel.processAction(PaidMembershipActivationViewModel.StartedSignal)
        }
    }

    companion object
}
