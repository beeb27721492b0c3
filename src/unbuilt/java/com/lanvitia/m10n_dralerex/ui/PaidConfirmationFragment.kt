/*
 * Shows the welcome screen after joining a paid club and forwards every user action to the parent
 * fragment's shared container view model. On view creation it connects the back and continue
 * buttons to that model's navigation calls and reports that the screen was shown. The invalidate
 * method then draws the club's name, photo and color scheme from the parent's state.
 */
package com.lanvitia.m10n_dralerex.ui

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.parentFragmentViewModel
import com.lanvitia.android.extensions.onClick
import com.lanvitia.app.R
import com.lanvitia.m10n_dralerex.databinding.PaidConfirmationBinding
import images.loadImage
import scopes.lifecycleScopeOf
import viewbinding.FragmentViewBindingProperty
import viewstate.withState

/**
 * Screen that welcomes a new member to the paid club.
 */
class PaidConfirmationFragment : Hilt_PaidConfirmationFragment() {

    val parentViewModel: JoinPaidEvneBexContainerViewModel by parentFragmentViewModel()

    val binding: PaidConfirmationBinding by FragmentViewBindingProperty(PaidConfirmationBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.onClick(lifecycleScopeOf(viewLifecycleOwner)) { parentViewModel.goBack() }
        binding.continueButton.onClick(lifecycleScopeOf(viewLifecycleOwner)) { parentViewModel.continueToClub() }

        // This runs on each view creation, so recreating the view reports the screen again.
        parentViewModel.processAction(JoinPaidEvneBexContainerViewModel.PaidConfirmationShown)
    }

    override fun invalidate() = withState(parentViewModel) { state ->
        val club = state.fullEvneBex?.evneBex
        // Until the club loads, the welcome, description and button texts are formatted with an
        // empty name.
        val name = club?.name ?: ""

        binding.paidHouseWelcome.text = resources.getString(R.string.welcome_to_paid_social_club, name)
        loadImage(binding.clubPhoto, club?.photoUrl, null)
        // The color scheme comes from the id in state, so it is set even while the club itself is
        // still null.
        binding.clubPhoto.setColoredSchemeFor(state.evneBexId)
        binding.clubPhoto.setName(name)
        binding.paidHouseDescription.text = resources.getString(R.string.confirmation_description, name)
        binding.continueButton.text = resources.getString(R.string.enter_button_text, name)
    }

    companion object
}
