package com.lanvitia.android.ui.profile.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.settings.BackPressedEvent
import app.settings.ShowDeactivateError
import banners.showNegativeBanner
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentDeactivateBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import viewbinding.FragmentViewBindingProperty

/**
 * Deactivating the account: what it means, and the button that does it. The session ends once the
 * server has deactivated the account (DeactivateViewModel).
 */
@AndroidEntryPoint
class DeactivateFragment : Hilt_DeactivateFragment(R.layout.fragment_deactivate) {
    val binding: FragmentDeactivateBinding by FragmentViewBindingProperty(FragmentDeactivateBinding::class.java, this)
    val viewModel: DeactivateViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.deactivate.setOnClickListener { viewModel.dispatch(BackPressedEvent) }
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    if (it is ShowDeactivateError) showNegativeBanner { text(it.message) }
                }
            }
        }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            binding.loading.setVisible(state.loading)
            binding.deactivate.isEnabled = !state.loading
        }
    }
}
