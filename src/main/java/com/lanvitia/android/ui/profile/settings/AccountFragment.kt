package com.lanvitia.android.ui.profile.settings

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentAccountBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import navigation.safeNavigateTo
import viewbinding.FragmentViewBindingProperty

/** The account screen under settings: the linked accounts and protected profile, and the way to deactivate. */
@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment(R.layout.fragment_account) {
    val binding: FragmentAccountBinding by FragmentViewBindingProperty(FragmentAccountBinding::class.java, this)
    val viewModel: AccountViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.deactivate.setOnClickListener { safeNavigateTo(R.id.deactivateFragment) }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            binding.loading.setVisible(state.loading)
            binding.twitter.text = state.twitterUsername
            binding.instagram.text = state.instagramUsername
            binding.protectedProfileCard.setVisible(state.showProtectedProfileToggle)
            binding.protectedProfileSwitch.isChecked = state.protectedProfileToggleEnabled
            binding.protectedProfileLoading.setVisible(state.protectedProfileToggleLoading)
        }
    }
}
