package com.lanvitia.payments.ui

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.payments.databinding.FragmentWalletBinding
import com.lanvitia.payments.viewmodel.WalletViewModel
import dagger.hilt.android.AndroidEntryPoint
import navigation.ClubNavigator
import payments.membership.EmptyMembershipsModel_
import payments.membership.PaidHouseMembershipHeaderModel_
import payments.membership.PaidHouseMembershipItemModel_
import viewbinding.FragmentViewBindingProperty

/**
 * The user's wallet, opened from the payment options: its address, the balance of a
 * custodial (Magic) wallet, and the paid house memberships it pays for. The more-options button
 * opens the wallet's settings.
 */
@AndroidEntryPoint
class WalletFragment : Hilt_WalletFragment(R.layout.fragment_wallet) {
    private val binding by FragmentViewBindingProperty(FragmentWalletBinding::class.java, this)
    val viewModel: WalletViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { ClubNavigator.navigateUp(this) }
        binding.moreOptions.setOnClickListener { ClubNavigator.navigateTo(this, R.id.walletSettingsFragment) }
        binding.subscriptionsList.withModels {
            withState(viewModel) { state ->
                if (state.subscriptionList.isNotEmpty()) {
                    add(PaidHouseMembershipHeaderModel_().id("header"))
                } else {
                    add(EmptyMembershipsModel_().id("empty"))
                }
                state.subscriptionList.forEach {
                    add(PaidHouseMembershipItemModel_().id(it.name).membership(it))
                }
            }
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding.walletAddress.text = state.address
        binding.magicWalletLayout.setVisible(state.isMagicWallet)
        binding.noncustodialWalletLayout.setVisible(!state.isMagicWallet)
        binding.magicWalletBalance.text = state.walletBalance?.toString().orEmpty()
        binding.subscriptionsList.requestModelBuild()
    }
}
