package com.lanvitia.m10n_dralerex.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import viewbinding.FragmentViewBindingProperty
import com.airbnb.mvrx.parentFragmentViewModel
import com.lanvitia.android.extensions.setLifecycleClickListener
import com.lanvitia.m10n_dralerex.R
import com.lanvitia.m10n_dralerex.databinding.WhatIsWalletBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WhatIsWalletFragment : WasaBaseFragment() {

  /**
   * Shared with the parent fragment, which owns navigation between the screens of this flow.
   */
  private val parentViewModel: JoinPaidEvneBexContainerViewModel by parentFragmentViewModel()
  private val binding: WhatIsWalletBinding by FragmentViewBindingProperty(WhatIsWalletBinding::class.java, this)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.back.setLifecycleClickListener(viewLifecycleOwner.lifecycleScope) {
      toastComingSoon()
    }

    binding.continueButton.setLifecycleClickListener(viewLifecycleOwner.lifecycleScope) {
      parentViewModel.navigate(R.id.action_whatIsWalletFragment_to_createMagicWalletFragment)
    }
  }

  /**
   * This screen reads no view-model state, so there is nothing to re-render.
   */
  override fun invalidate() {

  }

  companion object

}
