package com.lanvitia.rooms.sharing

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showBanner
import channelactions.DismissShareSheetAction
import channelactions.PingPeopleAction
import channelactions.ShareOnClubhouseAction
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.channels.mvi.ChannelViewModel
import com.lanvitia.android.extensions.setExpanded
import com.lanvitia.android.extensions.setVisibleOrGone
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.FragmentShareChannelBinding
import kotlinx.coroutines.launch
import viewbinding.FragmentViewBindingProperty

class ShareChannelActionSheetFragment : Hilt_ShareChannelActionSheetFragment() {
  private val viewModel: ShareChannelActionSheetViewModel by fragmentViewModel()
  private val parentViewModel: ChannelViewModel by parentFragmentViewModel()
  private val binding: FragmentShareChannelBinding by
    FragmentViewBindingProperty(FragmentShareChannelBinding::class.java, this)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setExpanded()

    // Passes null when the context is not an Activity.
    binding.shareOnClubhouse.setOnClickListener { viewModel.showShareOnClubhouse(context as? Activity) }
    binding.shareExternal.setOnClickListener { viewModel.showShareOnExternalApp() }
    binding.copyLink.setOnClickListener { viewModel.copyToClipboard(context) }
    binding.pingPeople.setOnClickListener { viewModel.pingPeople() }

    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch {
      // Collect only while the view is started, so events are never handled against a stopped or
      // destroyed view, and collection resumes on each restart.
      owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.bannerEvents.collect {
          when (it) {
            is ShareChannelActionSheetViewModel.ShareOnClubhouse -> {
              parentViewModel.process(ShareOnClubhouseAction)
              // Allows dismissing even after the instance state has been saved, where a plain
              // dismiss would throw.
              dismissAllowingStateLoss()
            }
            is ShareChannelActionSheetViewModel.DismissShareSheet -> {
              parentViewModel.process(DismissShareSheetAction)
              dismissAllowingStateLoss()
            }
            is ShareChannelActionSheetViewModel.CopyToClipboard -> onCopyToClipboard(it)
            is ShareChannelActionSheetViewModel.PingPeople -> {
              parentViewModel.process(PingPeopleAction)
              dismissAllowingStateLoss()
            }
          }
        }
      }
    }
  }

  private fun onCopyToClipboard(event: ShareChannelActionSheetViewModel.CopyToClipboard) {
    val context = requireContext()
    val link = event.link
    // With a null link the clipboard is left unchanged, but the sheet still closes and the copied
    // banner still shows.
    if (link != null) {
      val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
      clipboard.setPrimaryClip(
        ClipData.newPlainText(context.resources.getString(R.string.copied_text), link)
      )
    }
    dismissAllowingStateLoss()
    showBanner {
      message(getString(R.string.copied_to_clipboard))
    }
  }

  override fun invalidate() {
    withState(viewModel, parentViewModel) { state, parentState ->
      if (state.tabOnly) {
        binding.shareExternal.setVisibleOrGone(state.showShareOnExternalApp)
        binding.copyLink.setVisibleOrGone(state.showCopyButton)
        // In tab-only mode ping needs both ownership and the state flag. Otherwise any owner sees
        // it.
        binding.pingPeople.setVisibleOrGone(parentState.amIOwner && state.showPingPeopleButton)
        // Share-on-Clubhouse visibility is set only in tab-only mode. In the other branch it keeps
        // whatever visibility it already had.
        binding.shareOnClubhouse.setVisibleOrGone(state.showShareOnClubhouse)
      } else {
        binding.shareExternal.setVisibleOrGone(state.showShareOnExternalAppDefault)
        binding.copyLink.setVisibleOrGone(state.showCopyButtonDefault)
        binding.pingPeople.setVisibleOrGone(parentState.amIOwner)
      }
    }
  }

  companion object
}
