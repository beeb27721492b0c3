/*
 * Shows a fragment that explains the wallet before the welcome step. Its back button shows a short
 * coming-soon toast instead of leaving the screen. Its continue button navigates to
 * WelcomeToMagicFragment.
 */
package com.lanvitia.m10n_dralerex.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import viewbinding.FragmentViewBindingProperty
import com.airbnb.mvrx.parentFragmentViewModel
import android.widget.Toast
import com.lanvitia.android.extensions.setClickListener as setLifecycleClickListener
import com.lanvitia.app.R
import navigation.navigateTo
import com.lanvitia.m10n_dralerex.databinding.WhatIsWalletBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WhatIsWalletFragment : Hilt_WhatIsWalletFragment() {

  /**
   * Resolves the view model owned by the parent fragment, so this screen shares state with its
   * container rather than holding its own.
   */
  private val parentViewModel: JoinPaidEvneBexContainerViewModel by parentFragmentViewModel()
  private val binding: WhatIsWalletBinding by FragmentViewBindingProperty(WhatIsWalletBinding::class.java, this)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Listeners are tied to the view lifecycle scope, so they follow the view's lifetime rather
    // than the fragment's.
    binding.backButton.setLifecycleClickListener(viewLifecycleOwner.lifecycleScope) {
      toastComingSoon()
    }

    binding.continueButton.setLifecycleClickListener(viewLifecycleOwner.lifecycleScope) {
      navigateTo(WelcomeToMagicFragment())
    }
  }

  /**
   * Mavericks calls this on state changes; this screen renders nothing from state.
   */
  override fun invalidate() {

  }

  private fun toastComingSoon() = Toast.makeText(requireContext(), R.string.coming_soon, Toast.LENGTH_SHORT).show()

  companion object

}
