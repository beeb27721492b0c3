/*
 * Shows a sheet of share options for a channel, sends each tap to its own view model and reacts to
 * the one-off events it returns. While the view is started, those events are collected; most are
 * forwarded as actions to the parent fragment's ChannelViewModel, and the sheet then dismisses
 * itself. Copying puts the channel URL on the clipboard instead, then closes the sheet and shows a
 * banner. invalidate recomputes which rows are visible from both view models' states, using one
 * rule set when the backend share-permissions flag is on and another when it is off.
 */
package com.lanvitia.rooms.sharing

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showBanner
import actions.ShowNativeShareSheet as DismissShareSheetAction
import channelmvi.PingUsers as PingPeopleAction
import actions.ShowShareComposer as ShareOnClubhouseAction
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.channels.mvi.ChannelViewModel
import com.lanvitia.android.extensions.setExpanded
import com.lanvitia.android.extensions.setVisibleOrGone
import com.lanvitia.app.R
import com.lanvitia.rooms.settings.ui.isModerator
import com.lanvitia.rooms.databinding.FragmentShareChannelBinding
import kotlinx.coroutines.launch
import viewbinding.FragmentViewBindingProperty

class ShareChannelActionSheetFragment : Hilt_ShareChannelActionSheetFragment() {
  private val viewModel: ShareChannelActionSheetViewModel by fragmentViewModel()
  /**
   * Taken from the parent fragment, so actions sent here change the parent's state rather than
   * this sheet's.
   */
  private val parentViewModel: ChannelViewModel by parentFragmentViewModel()
  private val binding: FragmentShareChannelBinding by
    FragmentViewBindingProperty(FragmentShareChannelBinding::class.java, this)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setExpanded()

    // Clicks only report what was tapped; the view model decides which event, if any, comes back.
    binding.shareOnClubhouse.setOnClickListener { viewModel.processAction(ShareChannelActionSheetViewModel.ShareOnClubhouseClicked) }
    binding.shareExternal.setOnClickListener { viewModel.processAction(ShareChannelActionSheetViewModel.ShareExternalClicked) }
    binding.copyLink.setOnClickListener { viewModel.processAction(ShareChannelActionSheetViewModel.CopyLinkClicked) }
    binding.pingPeople.setOnClickListener { viewModel.processAction(ShareChannelActionSheetViewModel.PingPeopleClicked) }

    val owner = viewLifecycleOwner
    // Tied to the view lifecycle, so collection stops while the view is stopped, resumes on start
    // and ends when the view is destroyed.
    owner.lifecycleScope.launch {
      owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.events.collect {
          when (it) {
            is ShareChannelActionSheetViewModel.ShowShareOnClubhouse -> {
              parentViewModel.send(ShareOnClubhouseAction)
              // The allowing-state-loss form lets the sheet close even after its state was saved,
              // where plain dismiss would throw.
              dismissAllowingStateLoss()
            }
            is ShareChannelActionSheetViewModel.ShowExternalShareChooser -> {
              parentViewModel.send(DismissShareSheetAction)
              dismissAllowingStateLoss()
            }
            is ShareChannelActionSheetViewModel.CopyToClipboard -> onCopyToClipboard(it)
            is ShareChannelActionSheetViewModel.PingPeople -> {
              parentViewModel.send(PingPeopleAction)
              dismissAllowingStateLoss()
            }
          }
        }
      }
    }
  }

  private fun onCopyToClipboard(event: ShareChannelActionSheetViewModel.CopyToClipboard) {
    val context = requireContext()
    val link = event.channelUrl
    // A null URL skips only the clipboard write; the dismissal and the banner below run either
    // way.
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
      if (state.isBackendRoomSharePermissionsFeatureEnabled) {
        binding.shareExternal.setVisibleOrGone(state.hasExternalShare)
        binding.copyLink.setVisibleOrGone(state.hasCopyLink)
        // With the flag on, ping needs both a moderator in the parent state and hasPing.
        binding.pingPeople.setVisibleOrGone(parentState.isModerator && state.hasPing)
        binding.shareOnClubhouse.setVisibleOrGone(state.hasShareOnClubhouse)
      } else {
        // With the flag off, shareOnClubhouse is never touched, so it keeps the visibility it had.
        binding.shareExternal.setVisibleOrGone(state.hasChannelUrl)
        binding.copyLink.setVisibleOrGone(state.isChannelUrlSet)
        binding.pingPeople.setVisibleOrGone(parentState.isModerator)
      }
    }
  }

  companion object
}
