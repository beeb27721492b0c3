package com.lanvitia.payments.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.banner.ShareHelper
import banners.showBanner
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.payments.databinding.FragmentWalletSettingsBinding
import com.lanvitia.payments.viewmodel.WalletSettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import navigation.ClubNavigator
import viewbinding.FragmentViewBindingProperty

/**
 * The wallet's settings: its address, which a tap copies, and for a custodial (Magic)
 * wallet the key recovery page.
 */
@AndroidEntryPoint
class WalletSettingsFragment : Hilt_WalletSettingsFragment(R.layout.fragment_wallet_settings) {
    private val binding by FragmentViewBindingProperty(FragmentWalletSettingsBinding::class.java, this)
    val viewModel: WalletSettingsViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { ClubNavigator.navigateBack(this) }
        binding.copyAddressLayout.setOnClickListener { viewModel.dispatch(WalletSettingsViewModel.CopyAddressAction) }
        binding.keyRecoveryLayout.setOnClickListener { viewModel.dispatch(WalletSettingsViewModel.RecoveryKeyAction) }
        // The compiled click for this screen's fourth view (ChannelClickDispatcher) sends NoOpAction,
        // which this version's view model leaves unanswered: the account screen is where a wallet is disconnected.
        binding.disconnectWalletButton.setOnClickListener { viewModel.dispatch(WalletSettingsViewModel.NoOpAction) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is WalletSettingsViewModel.HandleCopyAddress -> {
                            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.crypto_wallet), event.walletAddress))
                            showBanner { message(getString(R.string.copied_text)) }
                        }
                        is WalletSettingsViewModel.HandleRecoveryKey -> ShareHelper.openUrl(this@WalletSettingsFragment, event.recoveryUrl)
                    }
                }
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding.loading.setVisible(state.isLoading)
        binding.connectedWalletAddress.text = state.address
        binding.keyRecoveryLayout.setVisible(state.isMagicWallet)
        binding.magicWalletDivider.setVisible(state.isMagicWallet)
        binding.disconnectWalletLayout.setVisible(!state.isMagicWallet)
    }
}
