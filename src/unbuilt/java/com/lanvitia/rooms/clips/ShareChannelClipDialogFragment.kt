/*
 * Shows a dialog where the user can preview a channel clip, share it through the channel screen
 * that opened the dialog, or disable clips after a confirmation. Taps on the buttons and the
 * preview call the fragment's own view model. That view model's state drives the spinners, the
 * preview and the buttons in invalidate. Its one-off events show banners, pass the clip file to
 * the parent ChannelViewModel and dismiss the dialog. The binding is lateinit and set only in
 * onCreateDialog, so invalidate needs that method to have run first.
 */
package com.lanvitia.rooms.clips

import app.action2.ShareClip
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showBanner
import banners.showNegativeBanner
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.channels.mvi.ChannelViewModel
import com.lanvitia.android.extensions.invisibleIf
import com.lanvitia.android.extensions.setThrottledClick
import com.lanvitia.android.extensions.visibleIf
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.FragmentShareChannelClipBinding
import dagger.hilt.android.AndroidEntryPoint
import viewmodel.ErrorMessage
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShareChannelClipDialogFragment : Hilt_ShareChannelClipDialogFragment() {
    /**
     * Inflated in onCreateDialog rather than onCreateView, because the root view becomes the
     * AlertDialog's content.
     */
    private lateinit var binding: FragmentShareChannelClipBinding

    private val viewModel: ShareChannelClipDialogViewModel by fragmentViewModel()

    /**
     * Scoped to the parent fragment, so a share request reaches the channel screen's view model
     * and not this dialog's.
     */
    private val parentViewModel: ChannelViewModel by parentFragmentViewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FragmentShareChannelClipBinding.inflate(layoutInflater)

        binding.shareButton.setThrottledClick(lifecycleScope) {
            viewModel.previewAndShareClip()
        }

        binding.disableClipsButton.setThrottledClick(lifecycleScope) {
            AlertDialog.Builder(requireContext()).apply {
                setTitle(R.string.share_channel_clip_disable_confirmation_title)
                setMessage(R.string.share_channel_clip_disable_confirmation_message)

                // An empty handler means Cancel only closes the confirmation and leaves the view
                // model untouched.
                setNegativeButton(R.string.cancel) { _, _ -> }

                setPositiveButton(R.string.share_channel_clip_disable_button) { _, _ ->
                    viewModel.disableClips()
                }
            }.show()
        }

        binding.preview.setOnClickListener {
            viewModel.generatePreview()
        }

        // Handle one-off view model events only while the fragment is at least started
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is ErrorMessage -> showNegativeBanner { setMessage(event.message) }
                        is ShareChannelClipDialogViewModel.ShareClipFile -> {
                            // The clip is handed to the parent before the dialog is dismissed,
                            // because the parent's view model carries out the share.
                            parentViewModel.shareClip(ShareClip(event.channelUrl, event.clipFile))
                            dismissAllowingStateLoss()
                        }
                        is ShareChannelClipDialogViewModel.DismissAfterDisablingClips -> {
                            // Using dismissAllowingStateLoss keeps the dismiss from throwing if
                            // the fragment's state has already been saved.
                            dismissAllowingStateLoss()
                            showBanner {
                                setMessage(event.message)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }

        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setCancelable(true)
            .create()
    }

    override fun invalidate() =
        withState(viewModel) { state ->
            binding.preview.invisibleIf(state.isLoadingPreview)
            binding.previewLoading.visibleIf(state.isLoadingPreview)

            // Sharing and disabling use the same spinner. For example, isSharing false and
            // isDisabling true still hides the share button.
            val isSaving = state.isSharing || state.isDisabling
            binding.shareLoading.visibleIf(isSaving)
            binding.shareButton.invisibleIf(isSaving)

            binding.preview.setPreview(state.preview)

            // This button is greyed out only while disabling is in progress. It stays enabled
            // while a share is in progress.
            binding.disableClipsButton.isEnabled = !state.isDisabling

            binding.disableClipsContainer.visibleIf(state.canDisableClips)
        }

    companion object
}
