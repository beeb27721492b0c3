/*
 * Shows the payments registration screen. It asks the view model to load payments state on each
 * resume, then renders the loading and retry overlays, the accept-payments switch and the panel
 * matching the registration status from that state. User taps are sent back to the view model as
 * actions. One-off events come from a flow collected while the view exists and show banners or
 * dialogs. The revertingSwitch flag links the error-event path to the switch listener, so that
 * rolling the switch back in code does not start another update.
 */
package com.lanvitia.android.ui.payments

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import browser.TabIntent
import com.airbnb.mvrx.fragmentViewModel
import com.lanvitia.android.databinding.FragmentPaymentsRegistrationBinding
import com.lanvitia.android.extensions.fadeInOut
import com.lanvitia.android.extensions.setDebouncedClickListener
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.DialogEditTextBinding
import banners.showNegativeBanner
import common.withState
import content.ContextHelper
import dagger.hilt.android.AndroidEntryPoint
import viewmodel.ShowErrorEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import id.NavigationUtils
import app.payments.OpenPaymentsHome
import app.payments.PaymentsRegistrationCancelListener
import app.payments.ShowUpdateReceivingPaymentsError
import payments.ShowVerifyEmailPromptListener
import app.payments.ShowVerifyEmailSuccess
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class PaymentsRegistrationFragment : Hilt_PaymentsRegistrationFragment(R.layout.fragment_payments_registration) {
    private val binding by FragmentViewBindingProperty(FragmentPaymentsRegistrationBinding::class.java, this)
    private val viewModel: PaymentsRegistrationViewModel by fragmentViewModel()
    /**
     * True only while a failed save is being rolled back in code. The checked-change listener
     * reads it to skip updateReceivingPayments; otherwise the rollback would send the reverted
     * value as a new request.
     */
    private var revertingSwitch = false

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so state is fetched again each time the screen comes back to the
        // foreground, for example after the external tab is closed.
        viewModel.processAction(OpenPaymentsHome)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collected in the coroutine scope of the view's lifecycle owner
        viewModel.events.onEach { command ->
            when (command) {
                is ShowErrorEvent -> showNegativeBanner { message(command.message) }
                is ShowVerifyEmailSuccess -> showVerifyEmailSuccessDialog(command.email)
                is ShowUpdateReceivingPaymentsError -> {
                    showNegativeBanner { message(command.message) }
                    // Reset the switch since the API call errored and the value wasn't saved.
                    revertingSwitch = true
                    // Inverts whatever the switch shows now: the user turns it on, the save fails,
                    // and the switch goes back to off. The listener runs during setChecked, which
                    // is why the flag is set before this call and cleared only after it.
                    binding.acceptPaymentsSwitch.setChecked(!binding.acceptPaymentsSwitch.isChecked)
                    revertingSwitch = false
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.back.setOnClickListener { findNavController().navigateUp() }
        // Retry sends the same load action that onResume sends.
        binding.retryButton.setDebouncedClickListener(viewLifecycleOwner.lifecycleScope) { viewModel.processAction(OpenPaymentsHome) }
        binding.acceptPaymentsSwitch.setOnCheckedChangeListener { _, isChecked -> if (!revertingSwitch) viewModel.updateReceivingPayments(isChecked) }
        binding.recentPaymentsRow.setOnClickListener { findNavController().navigate(RecentPaymentsFragmentDirections.actionGlobalNavigationRecentPayments()) }
        binding.verifyEmailButton.setOnClickListener { showVerifyEmailPromptDialog() }
        binding.paymentsAccountActive.setOnClickListener { trackAnalyticsAndNavigateToStripe() }
        binding.paymentsAccountInReview.setOnClickListener { trackAnalyticsAndNavigateToStripe() }
        binding.paymentsAccountNotStarted.setOnClickListener { trackAnalyticsAndNavigateToStripe() }
        binding.paymentsAccountActionNeeded.setOnClickListener { trackAnalyticsAndNavigateToStripe() }
    }

    /**
     * Runs on each state change, and the loading and retry overlays follow the Loading and Fail
     * request status. The status panels are touched only on Success, so during a reload or a
     * failure they keep their last visibility.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.loading.fadeInOut(state.request is Loading<*>)
        binding.retry.fadeInOut(state.request is Fail<*>)

        binding.acceptPaymentsSwitch.apply {
            isChecked = state.isReceivingPayments
            // Skips the thumb animation, so a value set from state appears at once instead of
            // sliding.
            jumpDrawablesToCurrentState()
        }

        if (state.request is Success<*>) {
            binding.stateVerifyEmail.fadeInOut(state.registrationStatus == RegistrationStatus.NeedsEmailVerification)
            binding.stateRegistrationNotStarted.fadeInOut(state.registrationStatus == RegistrationStatus.NotStarted)
            binding.stateRegistrationActionNeeded.fadeInOut(state.registrationStatus == RegistrationStatus.NeedsAction)
            binding.stateRegistrationInReview.fadeInOut(state.registrationStatus == RegistrationStatus.NeedsReview)
            binding.statePaymentsActive.fadeInOut(state.registrationStatus == RegistrationStatus.Active)
        }
    }

    /**
     * Does nothing when stripeUrl is null. The URL is opened through a tab intent, and if no
     * activity can handle it, the resulting ActivityNotFoundException falls back to
     * NavigationUtils.openUrlInBrowser.
     */
    private fun trackAnalyticsAndNavigateToStripe() = withState(viewModel) { state ->
        state.stripeUrl?.let { url ->
            try {
                val tabIntent = TabIntent.Builder().build()
                val context = requireContext()
                tabIntent.intent.data = Uri.parse(url)
                ContextHelper.Activities.start(context, tabIntent.intent, null)
            } catch (e: ActivityNotFoundException) {
                NavigationUtils.openUrlInBrowser(this, url)
            }
        }
    }

    private fun showVerifyEmailPromptDialog() {
        val dialogBinding = DialogEditTextBinding.inflate(layoutInflater)
        AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.email_verify_prompt_title)
            setView(dialogBinding.root)
            setMessage(R.string.email_verify_prompt_body)
            // The positive button is handled by ShowVerifyEmailPromptListener, which receives the
            // fragment and the inflated edit-text binding.
            setPositiveButton(R.string.verify, ShowVerifyEmailPromptListener(this@PaymentsRegistrationFragment, dialogBinding))
            setNegativeButton(R.string.cancel, PaymentsRegistrationCancelListener)
        }.show()
    }

    /**
     * Shown for ShowVerifyEmailSuccess, with the email formatted into the body string. The OK
     * button has an empty handler and only closes the dialog.
     */
    private fun showVerifyEmailSuccessDialog(email: String) = AlertDialog.Builder(requireContext()).apply {
        setTitle(R.string.email_verify_success_title)
        setMessage(getString(R.string.email_verify_success_body, email))
        setPositiveButton(R.string.ok) { _, _ -> }
    }.show()
}
