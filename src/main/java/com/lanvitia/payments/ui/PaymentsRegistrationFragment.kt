/*
 * Runs the payments registration screen. onResume reloads registration on every resume. invalidate
 * draws the loading and retry views, the accept-payments switch and one status panel from view
 * model state. A coroutine collects one-off events from the view model while the view is at least
 * STARTED. Taps on the switch, retry, email verification and account rows go to the view model or
 * open the state's stripeUrl. The settingSwitchInCode flag is shared by invalidate, the
 * ActionError handler and the switch listener, so only user toggles reach setAcceptPayments.
 */
package com.lanvitia.payments.ui

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import banners.showNegativeBanner
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.DialogEditTextBinding
import com.lanvitia.payments.databinding.FragmentPaymentsRegistrationBinding
import com.lanvitia.payments.viewmodel.PaymentsRegistrationViewModel
import com.lanvitia.payments.viewmodel.RegistrationStatus
import dagger.hilt.android.AndroidEntryPoint
import viewmodel.ErrorMessage
import kotlinx.coroutines.launch
import id.NavigationUtils
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class PaymentsRegistrationFragment :
    Hilt_PaymentsRegistrationFragment(R.layout.fragment_payments_registration) {
    private val binding by FragmentViewBindingProperty(FragmentPaymentsRegistrationBinding::class.java, this)
    private val viewModel: PaymentsRegistrationViewModel by fragmentViewModel()
    /**
     * Set to true only around writes to isChecked made in code, and reset right after each one, or
     * later user taps would be ignored.
     */
    private var settingSwitchInCode = false

    override fun onResume() {
        super.onResume()
        // Also runs on return from the custom tab opened below, so changes made there are picked
        // up.
        viewModel.refresh(PaymentsRegistrationViewModel.Refresh)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val events = viewModel.events

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and relaunched when it is
            // started again, so banners and dialogs are only shown on a started view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is ErrorMessage -> {
                            showNegativeBanner { message(event.message) }
                        }

                        is PaymentsRegistrationViewModel.ActionError -> {
                            showNegativeBanner { message(event.message) }
                            // The change failed, so flip the switch back
                            settingSwitchInCode = true
                            // Inverts the current value rather than restoring a stored one: a
                            // failed switch from off to on moves isChecked from true back to
                            // false. The flag keeps this revert from calling setAcceptPayments
                            // again.
                            binding.acceptPaymentsSwitch.isChecked = !binding.acceptPaymentsSwitch.isChecked
                            settingSwitchInCode = false
                        }

                        is PaymentsRegistrationViewModel.EmailVerified -> {
                            showVerifyEmailSuccessDialog(event.email)
                        }
                    }
                }
            }
        }

        binding.back.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.retryButton.setOnClickListener {
            // Retry sends StartOnboarding, not the Refresh that onResume sends.
            viewModel.refresh(PaymentsRegistrationViewModel.StartOnboarding)
        }

        // Changes made in code (the revert after ActionError and the sync in invalidate) are
        // ignored here.
        binding.acceptPaymentsSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (!settingSwitchInCode) viewModel.setAcceptPayments(isChecked)
        }

        binding.recentPaymentsRow.setOnClickListener {
            findNavController().navigate(R.id.recent_payments_flow)
        }

        binding.verifyEmailButton.setOnClickListener {
            showVerifyEmailPromptDialog()
        }

        binding.paymentsAccountActive.setOnClickListener {
            trackAnalyticsAndNavigateToStripe()
        }
        binding.paymentsAccountInReview.setOnClickListener {
            trackAnalyticsAndNavigateToStripe()
        }

        binding.paymentsAccountNotStarted.setOnClickListener {
            trackAnalyticsAndNavigateToStripe()
        }
        binding.paymentsAccountActionNeeded.setOnClickListener {
            trackAnalyticsAndNavigateToStripe()
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding.loading.setVisible(state.registrationRequest is Loading)
        // Both views depend on the same request, so at most one of them is visible.
        binding.retry.setVisible(state.registrationRequest is Fail)

        binding.acceptPaymentsSwitch.apply {
            // Setting isChecked fires the listener from onViewCreated whenever the value
            // differs, but the listener ignores it, so state changes do not reach
            // setAcceptPayments. Setting the same value fires nothing.
            settingSwitchInCode = true
            // With paymentsEnabled true and the switch off, this write fires the listener, which
            // skips setAcceptPayments because the flag is set.
            isChecked = state.paymentsEnabled
            settingSwitchInCode = false
            // Skips the toggle animation, so a change driven by state appears at once.
            jumpDrawablesToCurrentState()
        }

        // Only show these states once the registration request succeeds
        if (state.registrationRequest is Success) {
            // Each panel matches one status, so at most one shows. While the request is Loading or
            // Fail these lines do not run, and the panels keep whatever visibility they last had.
            binding.stateVerifyEmail.setVisible(state.registrationStatus == RegistrationStatus.NeedsEmailVerification)
            binding.stateRegistrationNotStarted.setVisible(state.registrationStatus == RegistrationStatus.NotStarted)
            binding.stateRegistrationActionNeeded.setVisible(state.registrationStatus == RegistrationStatus.NeedsAction)
            binding.stateRegistrationInReview.setVisible(state.registrationStatus == RegistrationStatus.NeedsReview)
            binding.statePaymentsActive.setVisible(state.registrationStatus == RegistrationStatus.Active)
        }
    }

    /**
     * Only opens state.stripeUrl. When it is null, all four account rows do nothing.
     */
    private fun trackAnalyticsAndNavigateToStripe() = withState(viewModel) { state ->
        state.stripeUrl?.let { url ->
            try {
                // If no activity can handle the custom tab intent, the ActivityNotFoundException
                // below sends the same URL to NavigationUtils.openUrl.
                CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(url))
            } catch (e: ActivityNotFoundException) {
                // No activity can show a custom tab
                NavigationUtils.openUrl(requireContext(), url)
            }
        }
    }

    private fun showVerifyEmailPromptDialog() {
        // A new binding is made for each dialog. The positive button reads the text when clicked
        // and passes it to verifyEmail as typed, even if empty.
        val dialogViewBinding = DialogEditTextBinding.inflate(layoutInflater)
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.email_verify_prompt_title)
            .setView(dialogViewBinding.root)
            .setMessage(R.string.email_verify_prompt_body)
            .setPositiveButton(R.string.verify) { _, _ ->
                viewModel.verifyEmail(dialogViewBinding.editText.text.toString())
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .show()
    }

    private fun showVerifyEmailSuccessDialog(email: String) {
        // Shown in response to the EmailVerified event, with the verified email formatted into the
        // body string.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.email_verify_success_title)
            .setMessage(getString(R.string.email_verify_success_body, email))
            .setPositiveButton(R.string.ok) { _, _ -> }
            .show()
    }
}
