package com.lanvitia.android.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.onboarding.NavigateToDirections
import banners.showNegativeBanner
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentCollectNameBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import id.NavigationUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import onboarding.SubmitNameAction
import viewbinding.FragmentViewBindingProperty
import viewmodel.ErrorMessage

/** The name screen after sign-in: first and last name are saved, then a username is picked. */
@AndroidEntryPoint
class CollectNameFragment : Hilt_CollectNameFragment(R.layout.fragment_collect_name) {

    val binding by FragmentViewBindingProperty(FragmentCollectNameBinding::class.java, this)

    val viewModel: CollectNameViewModel by fragmentViewModel()

    override val shouldUseFragmentExtensions: Boolean
        get() = true

    override fun invalidate() = withState(viewModel) {
        binding.loading.setVisible(it.isLoading)
        binding.nextButton.isEnabled = !it.isLoading
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withState(viewModel) { state -> state.user?.name?.let { binding.firstName.setText(it) } }
        binding.nextButton.setOnClickListener {
            viewModel.dispatch(SubmitNameAction(binding.firstName.text.toString(), binding.lastName.text.toString()))
        }
        viewModel.events
            .onEach {
                when (it) {
                    is NavigateToDirections -> NavigationUtils.navigate(this, it.directions)
                    is ErrorMessage -> showNegativeBanner { message(it.message) }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
