/*
 * Shows a share action sheet for a channel, whose buttons are shown or hidden by flags in the
 * sheet's own view model state. Taps go to that view model, which answers with one-shot effects.
 * The fragment turns each effect into an action on the parent's ChannelViewModel, a clipboard
 * write or a banner, and closes the sheet each time. The parent view model comes from the parent
 * fragment, so the sheet has to be shown as a child of a fragment that holds ChannelViewModel.
 */
package com.lanvitia.android.ui.channels.sharing

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.channels.mvi.ChannelViewModel
import com.lanvitia.android.channels.mvi.OpenShareExternal
import com.lanvitia.android.channels.mvi.OpenShareOnClubhouse
import com.lanvitia.android.core.applyTransparentBackground
import banners.showBanner
import com.lanvitia.android.databinding.FragmentShareChannelBinding
import com.lanvitia.android.extensions.visible
import viewbinding.FragmentViewBindingProperty
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ShareChannelActionSheetFragment :
    Hilt_ShareChannelActionSheetFragment(R.layout.fragment_share_channel) {
    private val viewModel by fragmentViewModel(ShareChannelActionSheetViewModel::class)
    private val parentViewModel by parentFragmentViewModel(ChannelViewModel::class)
    private val binding by FragmentViewBindingProperty(FragmentShareChannelBinding::class.java, this)

    /**
     * Mavericks calls this again after each state change, so button visibility always follows the
     * latest flags.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            binding.shareOnClubhouse visible state.showShareOnClubhouse
            binding.shareExternal visible state.showShareExternal
            binding.copyLink visible state.showCopyLink
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Effects are collected in the fragment's lifecycleScope, not the view's lifecycle, so
        // collection lasts until the fragment itself is destroyed.
        applyTransparentBackground(this)
        binding.shareOnClubhouse.setOnClickListener {
            viewModel.onShareOnClubhouse()
        }
        binding.shareExternal.setOnClickListener {
            viewModel.onShareExternal()
        }
        binding.copyLink.setOnClickListener {
            viewModel.onCopyLink()
        }
        // Share options other than copying are handled by the channel screen
        viewModel.effects.onEach { effect ->
            when (effect) {
                is ShareChannelActionSheetViewModel.DismissEffect -> {
                    // A DismissEffect hands OpenShareOnClubhouse to the channel screen before the
                    // sheet closes.
                    parentViewModel.processAction(OpenShareOnClubhouse)
                    // The state-loss variant avoids an exception if the effect arrives after the
                    // host has saved its state.
                    dismissAllowingStateLoss()
                }
                is ShareChannelActionSheetViewModel.ShowToastEffect -> {
                    // A ShowToastEffect hands OpenShareExternal to the channel screen.
                    parentViewModel.processAction(OpenShareExternal)
                    dismissAllowingStateLoss()
                }
                is ShareChannelActionSheetViewModel.CopyToClipboard -> {
                    val context = requireContext()
                    val text = effect.channelUrl
                    // When the URL is null nothing is copied, yet the sheet still closes and the
                    // banner still appears.
                    if (text != null) {
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(
                            ClipData.newPlainText(context.resources.getString(R.string.copied_text), text)
                        )
                    }
                    dismissAllowingStateLoss()
                    showBanner {
                        message(getString(R.string.copied_to_clipboard))
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }

    companion object
}
