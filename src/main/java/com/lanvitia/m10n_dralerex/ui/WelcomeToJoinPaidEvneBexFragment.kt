/*
 * Shows the welcome screen for joining a paid club and turns the user's taps into view-model
 * actions. invalidate() draws the club name and photo from the parent container's state, and the
 * loading flag from this fragment's own view model. onViewCreated wires up the back button, the
 * continue button and the "not sure" link. It also collects one-off events from the view model,
 * which come back as messages, an add-email dialog, navigation or error banners.
 */
package com.lanvitia.m10n_dralerex.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showNegativeBanner
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.lanvitia.android.extensions.setDebouncedOnClickListener as onClickWithLifecycle
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.email.util.showAddEmailDialog
import com.lanvitia.email.util.showEmailVerifiedMessage
import com.lanvitia.m10n_dralerex.databinding.WelcomeToPaidBinding
import dagger.hilt.android.AndroidEntryPoint
import images.loadImage
import kotlinx.coroutines.launch
import navigation.navigateTo
import spans.replaceWithClickableSpan as linkify
import viewmodel.ErrorMessage
import viewbinding.FragmentViewBindingProperty
import com.airbnb.mvrx.withState as combineStates

@AndroidEntryPoint
class WelcomeToJoinPaidEvneBexFragment : Hilt_WelcomeToJoinPaidEvneBexFragment(), MavericksView {
    private val parentViewModel: JoinPaidEvneBexContainerViewModel
            by parentFragmentViewModel()
    private val viewModel: WelcomeToJoinPaidEvneBexViewModel
            by fragmentViewModel()
    private val binding by FragmentViewBindingProperty(WelcomeToPaidBinding::class.java, this)

    /**
     * Mavericks calls this on every state change. combineStates reads both view models' current
     * states together, so the header and the loading UI always draw from one consistent snapshot.
     */
    override fun invalidate() = combineStates(viewModel, parentViewModel) { state, parentState ->
        val clubName = parentState.fullEvneBex?.evneBex?.name ?: ""
        binding.paidHouseWelcome.text = resources.getString(
            R.string.welcome_to_paid_social_club,
            clubName
        )
        binding.clubPhoto.apply {
            loadImage(parentState.fullEvneBex?.evneBex?.photoUrl, null)
            // The colour scheme is keyed on evneBexId, which is taken from the parent state, so it
            // does not depend on fullEvneBex being loaded.
            setColoredSchemeFor(parentState.evneBexId)
            name = clubName
        }
        binding.loadingIndicator.setVisible(state.loading)
        // While loading is true, the button cannot be tapped, so CreateWalletPressed is not
        // dispatched again mid-request.
        binding.continueButton.isEnabled = !state.loading
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The debounced listener is bound to the view's lifecycle scope, so rapid taps collapse
        // into one and the handling stops with the view.
        binding.backButton.onClickWithLifecycle(viewLifecycleOwner.lifecycleScope) {
            requireActivity().onBackPressed()
        }

        binding.continueButton.onClickWithLifecycle(viewLifecycleOwner.lifecycleScope) {
            viewModel.dispatch(WelcomeToJoinPaidEvneBexViewModel.CreateWalletPressed)
        }

        // The "learn_more" part of the resource text becomes a clickable span that opens
        // WhatIsWalletFragment.
        binding.notSureLink.text = getText(R.string.not_sure_wallet).linkify("learn_more") {
            navigateTo(WhatIsWalletFragment())
        }
        // Without LinkMovementMethod, the TextView does not pass taps to its clickable spans.
        binding.notSureLink.movementMethod = LinkMovementMethod.getInstance()

        // Collect view model events only while the view is at least started
        val events = viewModel.events
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // no UI work runs while the view is stopped.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is WelcomeToJoinPaidEvneBexViewModel.ShowVerifyEmailSuccess -> showEmailVerifiedMessage(
                            event.email
                        )
                        is WelcomeToJoinPaidEvneBexViewModel.EmailMissing -> showAddEmailDialog { text ->
                            viewModel.dispatch(WelcomeToJoinPaidEvneBexViewModel.VerifyEmailRequested(text))
                        }
                        is WelcomeToJoinPaidEvneBexViewModel.EmailAlreadyAdded -> navigateTo(
                            WelcomeToMagicFragment()
                        )
                        is ErrorMessage -> showNegativeBanner { message = event.message }
                    }
                }
            }
        }
    }

    companion object
}
