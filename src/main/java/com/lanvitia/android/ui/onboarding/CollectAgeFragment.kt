/*
 * Collects the user's age during onboarding by forwarding every text edit and confirm click to the
 * view model as actions, while the view model decides what the text means and what happens next.
 * Results come back two ways: rendered state through invalidate, which toggles the loading
 * indicator, button and input, and one-off events that show an error banner or navigate to one of
 * two onboarding destinations.
 */
package com.lanvitia.android.ui.onboarding

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import banners.showNegativeBanner
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentCollectAgeBinding
import com.lanvitia.android.extensions.bindClick
import com.lanvitia.android.extensions.disableBackPress
import com.lanvitia.android.extensions.setGone
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import viewmodel.ErrorMessage
import kotlinx.coroutines.launch
import navigation.navigateTo
import com.lanvitia.android.extensions.setEnabledState
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class CollectAgeFragment : Hilt_CollectAgeFragment(R.layout.fragment_collect_age) {
    internal val binding: FragmentCollectAgeBinding by FragmentViewBindingProperty(FragmentCollectAgeBinding::class.java, this)
    internal val viewModel: CollectAgeViewModel by fragmentViewModel()
    override val shouldUseFragmentExtensions = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableBackPress()

        binding.ageInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null text is sent as an empty string, so the view model always receives a
                // string, and it gets one on every keystroke.
                viewModel.processAction(CollectAgeViewModel.InputChanged(s?.toString() ?: ""))
            }
        })

        // The click handler is bound to the view lifecycle scope, so it is tied to this view
        // instance rather than the fragment.
        binding.nextButton.bindClick(viewLifecycleOwner.lifecycleScope) { viewModel.processAction(CollectAgeViewModel.ConfirmClicked) }

        // Handle one-off view model events while the view is at least started
        val events = viewModel.events
        // The view lifecycle owner is used so collection ends when the view is destroyed, not only
        // when the fragment is.
        val lifecycleOwner = viewLifecycleOwner
        val minActiveState = Lifecycle.State.STARTED
        lifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // starts a fresh collect when it returns.
            lifecycleOwner.repeatOnLifecycle(minActiveState) {
                events.collect { event ->
                    when (event) {
                        is ErrorMessage -> showNegativeBanner { message(event.message) }
                        is CollectAgeViewModel.NavigateToAlternateStep -> navigateTo(
                            R.id.addPhotoFragment,
                            navOptions = NavOptions.Builder()
                                .setEnterAnim(R.anim.slide_left)
                                .setExitAnim(R.anim.stay)
                                .setPopEnterAnim(R.anim.stay)
                                .setPopExitAnim(R.anim.slide_right)
                                .build()
                        )
                        is CollectAgeViewModel.NavigateToNextStep -> navigateTo(
                            R.id.connectSocialAccountsFragment,
                            navOptions = NavOptions.Builder()
                                .setEnterAnim(R.anim.slide_left)
                                .setExitAnim(R.anim.stay)
                                .setPopEnterAnim(R.anim.stay)
                                .setPopExitAnim(R.anim.slide_right)
                                .build()
                        )
                    }
                }
            }
        }
    }

    /**
     * withState reads the view model's current state, and this method applies it in full each
     * time.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.loading.setGone(!state.isLoading)
        binding.nextButton.setGone(state.isLoading)
        binding.nextButton.setEnabledState(state.hasParsedDigits)
        // The input is locked while loading, so the text cannot change under an in-flight
        // confirmation.
        binding.ageInput.isEnabled = !state.isLoading
    }
}
