/*
 * Shows a consent screen whose checkbox text carries two tappable links and whose continue button
 * asks this fragment's view model to create a wallet. One-off events from that view model either
 * navigate to the activation screen or show an error banner, while its state is drawn in
 * invalidate. The back button sends a resume action to the parent container's view model.
 */
package com.lanvitia.m10n_dralerex.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showNegativeBanner
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.extensions.setClickListener
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.m10n_dralerex.databinding.WelcomeMagicBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.ui.banner.ShareHelper as UrlOpener
import app.pellenex.listeners.WelcomeToMagicCheckListener
import navigation.replaceFragment
import spans.replaceWithClickableSpan as linkify
import viewbinding.FragmentViewBindingProperty
import viewmodel.ErrorMessage

@AndroidEntryPoint
class WelcomeToMagicFragment : Hilt_WelcomeToMagicFragment() {
    private val binding: WelcomeMagicBinding by FragmentViewBindingProperty(WelcomeMagicBinding::class.java, this)
    val viewModel: WelcomeToMagicViewModel by fragmentViewModel()

    /**
     * Scoped to the parent fragment, so actions sent here change the container's shared state
     * rather than this screen's.
     */
    private val parentViewModel: JoinPaidEvneBexContainerViewModel by parentFragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val events = viewModel.events
        val lifecycleOwner = viewLifecycleOwner
        // collect one-off events while the view is at least started
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so events
            // are not handled while stopped; using the view lifecycle ends it when the view is
            // destroyed.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is WelcomeToMagicViewModel.WalletCreated -> replaceFragment(
                            this@WelcomeToMagicFragment, PaidMembershipActivationFragment().apply {
                                // Arguments are wrapped as Mavericks args so the next screen's
                                // view model can read them.
                                arguments = PaidMembershipActivationArgs(true).asMavericksArgs()
                            }
                        )
                        is ErrorMessage -> {
                            showNegativeBanner { message = event.message }
                        }
                    }
                }
            }
        }
        binding.checkbox.setOnCheckedChangeListener(WelcomeToMagicCheckListener(this))
        binding.continueButton.setClickListener(viewLifecycleOwner.lifecycleScope) {
            viewModel.processAction(WelcomeToMagicViewModel.OnCreateWallet)
        }
        binding.backButton.setClickListener(viewLifecycleOwner.lifecycleScope) {
            parentViewModel.processAction(JoinPaidEvneBexContainerViewModel.ResumeEvent)
        }
        // initialize text field with links populated
        binding.checkbox.text =
            getText(R.string.magic_term_of_service).linkify(
                "terms"
            ) {
                // Each linkify call turns the given word of the string into a clickable span, and
                // chaining the second onto the first's result keeps both links.
                UrlOpener.openUrl(this, "https://magic.link/legal/terms-of-service")
            }.linkify(
            "privacy"
        ) {
            UrlOpener.openUrl(this, "https://magic.link/legal/privacy-policy")
        }

        // Without this movement method the spans do not react to taps.
        binding.checkbox.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Runs on every state change; with isLoading true the button hides, the indicator shows and
     * the checkbox is disabled, so consent cannot change mid-request.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.continueButton.isEnabled = state.isButtonEnabled
        binding.continueButton.setVisible(!state.isLoading)
        binding.loadingIndicator.setVisible(state.isLoading)
        binding.checkbox.isEnabled = !state.isLoading
    }

    companion object
}
