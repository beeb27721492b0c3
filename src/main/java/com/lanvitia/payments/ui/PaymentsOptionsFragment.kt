/*
 * Runs the payments options screen. Row clicks are forwarded to PaymentsOptionsViewModel, and its
 * one-off events are turned into navigation, error banners or opening a URL. Events are collected
 * in the view lifecycle scope, so collection ends when the view is destroyed. invalidate redraws
 * the wallet row from the view model's state, and onResume asks the view model to refresh.
 */
package com.lanvitia.payments.ui

import banners.showNegativeBanner
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.banner.ShareHelper
import com.airbnb.mvrx.fragmentViewModel
import com.lanvitia.android.extensions.bindClick as attachClickHandler
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.show
import com.lanvitia.app.R
import com.lanvitia.payments.databinding.FragmentPaymentsOptionsBinding
import com.lanvitia.payments.viewmodel.PaymentsOptionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import viewmodel.ErrorMessage
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.navigateTo
import navigation.ClubNavigator
import viewbinding.FragmentViewBindingProperty
import com.airbnb.mvrx.withState as collectState

@AndroidEntryPoint
class PaymentsOptionsFragment : Hilt_PaymentsOptionsFragment(R.layout.fragment_payments_options) {
  val viewBinding by FragmentViewBindingProperty(FragmentPaymentsOptionsBinding::class.java, this)

  val viewModel: PaymentsOptionsViewModel by fragmentViewModel()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewBinding.back.setOnClickListener {
      // The back arrow pops the parent manager's back stack rather than calling an activity-level
      // back.
      parentFragmentManager.popBackStack()
    }
    viewBinding.connectWalletLayout.attachClickHandler(viewLifecycleOwner.lifecycleScope) {
      viewModel.connectNewWallet()
    }
    viewBinding.sendReceiveMoneyLayout.attachClickHandler(viewLifecycleOwner.lifecycleScope) {
      viewModel.showWallet()
    }
    // The compiled click (FeedClickDispatcher) opens the registration from this screen: the
    // binding's one row that this version leaves unset.
    viewBinding.languages.setOnClickListener { ClubNavigator.navigate(this, R.id.paymentsRegistrationFragment) }
    // One-off events from the view model, collected while the view is alive
    viewModel.events.onEach { event ->
      when (event) {
        is PaymentsOptionsViewModel.ShowWallet -> {
          // ShowWallet navigates to the wallet destination.
          navigateTo(R.id.walletFragment)
        }
        is ErrorMessage -> showNegativeBanner {
          // ErrorMessage is shown as a negative banner carrying the event's text.
          message(event.message)
        }
        is PaymentsOptionsViewModel.OpenBrowser -> {
          ShareHelper.openUrl(this, event.url)
        }
      }
    }.launchIn(viewLifecycleOwner.lifecycleScope)
  }

  override fun onResume() {
    super.onResume()
    // This runs on every return to the foreground, not only the first, so a refresh can happen
    // after another screen closes.
    viewModel.refreshIfNeeded()
  }

  /**
   * Mavericks calls invalidate on state changes. Each branch sets the button text and the address
   * visibility, so neither keeps a value left over from the previous state.
   */
  override fun invalidate() {
    collectState(viewModel) {
      val connectedWallet = it.firstConnectedWallet
      // With no connected wallet, the button offers to connect one and the address field is
      // hidden.
      if (connectedWallet != null) {
        viewBinding.walletOptionButton.text = getString(R.string.crypto_wallet)
        viewBinding.connectedWalletAddress.show()
        viewBinding.connectedWalletAddress.setText(connectedWallet.address)
      } else {
        viewBinding.walletOptionButton.text = getString(R.string.connect_crypto_wallet)
        viewBinding.connectedWalletAddress.hide()
      }
    }
  }
}
