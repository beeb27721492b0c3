/*
 * A dialog where the user writes a one-line message to share the current channel, while
 * ShareChannelComposerViewModel owns the state and decides the outcomes. Text edits and button
 * taps go to the view model as actions. invalidate redraws the character counter, share button,
 * channel snippet, loading state and user header from its state. One-off events, collected while
 * the view is started, show an error banner, ask the user to confirm a discard, or dismiss the
 * dialog. A completed share is reported to the parent's ChannelViewModel before the dialog closes.
 */
package com.lanvitia.rooms.sharing

import android.os.Bundle
import android.text.InputFilter
import android.text.TextWatcher
import android.text.Editable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showNegativeBanner
import app.action2.RequestSpeakAction
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.channels.mvi.ChannelViewModel
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.setDebouncedOnClickListener as onClick
import com.lanvitia.android.extensions.setInvisible
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.show
import com.lanvitia.android.extensions.showKeyboard
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.FragmentShareChannelComposerBinding
import com.lanvitia.rooms.settings.ui.NoOpDialogClickListener
import dagger.hilt.android.AndroidEntryPoint
import filter.ExcludedCharactersInputFilter
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import viewmodel.ErrorMessage
import app.ui.banner.ThemeColors
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class ShareChannelComposerFragment : Hilt_ShareChannelComposerFragment() {
    private val viewModel: ShareChannelComposerViewModel by fragmentViewModel()
    private val binding: FragmentShareChannelComposerBinding by FragmentViewBindingProperty(
        FragmentShareChannelComposerBinding::class.java,
        this
    )
    private val channelViewModel: ChannelViewModel by parentFragmentViewModel()

    /**
     * Back press is consumed by returning true and sends the same close action as the close
     * button, so any dismissal arrives later as an event rather than happening here.
     */
    override fun onBackPressed(): Boolean {
        viewModel.dispatch(ShareChannelComposerViewModel.Action.CloseComposerClicked)
        return true
    }

    override fun getTheme() = R.style.ClubhouseBottomSheetDialog_AdjustResize

    override fun invalidate() {
        withState(viewModel) { shareChannelComposerState ->
            with(binding.characterCount) {
                text = shareChannelComposerState.remainingCharacters.toString()
                // when takes only the first matching branch, so if both flags held the warning
                // style would win. When neither holds, the counter keeps its last style but is
                // hidden by setVisible below.
                when {
                    shareChannelComposerState.isNearLimit -> {
                        setBackgroundResource(R.drawable.share_channel_composer_character_count_warning)
                        setTextColor(ThemeColors.resolveColor(requireContext(), android.R.attr.textColorPrimary))
                    }
                    shareChannelComposerState.isOverLimit -> {
                        setBackgroundResource(R.drawable.share_channel_composer_character_count_error)
                        setTextColor(ThemeColors.resolveColor(requireContext(), R.attr.clubhouseRed))
                    }
                }
                setVisible(shareChannelComposerState.isOverLimit || shareChannelComposerState.isNearLimit)
            }

            if (binding.shareButton.isEnabled != shareChannelComposerState.isWithinLimit) {
                binding.shareButton.animate().alpha(if (shareChannelComposerState.isWithinLimit) 1F else 0.2F).start()
            }

            binding.shareButton.isEnabled = shareChannelComposerState.isWithinLimit

            if (!shareChannelComposerState.hasDescription) {
                binding.channelSnippet.hide()
            } else {
                binding.channelSnippet.show()
                with(binding) {
                    clubName.text = shareChannelComposerState.channel.club?.name
                    // The club name is hidden when the channel has no club or the name is null or
                    // empty.
                    clubName.setVisible(shareChannelComposerState.channel.club?.name.isNullOrEmpty().not())
                    channelTopic.text = shareChannelComposerState.channel.name
                }
            }

            // While loading, the spinner takes the share button's place (invisible keeps its
            // layout space) and the message field is disabled.
            binding.loading.setInvisible(!shareChannelComposerState.isLoading)
            binding.shareButton.setInvisible(shareChannelComposerState.isLoading)
            binding.message.isEnabled = !shareChannelComposerState.isLoading

            binding.userName.text = shareChannelComposerState.user?.name
            binding.userAvatar.setUser(shareChannelComposerState.user)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener {
            viewModel.dispatch(ShareChannelComposerViewModel.Action.CloseComposerClicked)
        }

        with(binding.message) {
            // Newline characters are dropped and LengthFilter caps input at MAX_SIZE characters.
            // Because filters act on inserted text, the watcher below only ever sees text that
            // already passed both filters.
            filters = arrayOf(
                ExcludedCharactersInputFilter(setOf('\n')),
                InputFilter.LengthFilter(MAX_SIZE)
            )

            addTextChangedListener(
                object: TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Each change sends the whole current text rather than a diff, and a null
                        // sequence becomes an empty string.
                        viewModel.dispatch(ShareChannelComposerViewModel.Action.MessageUpdated(s?.toString() ?: ""))
                    }

                    override fun afterTextChanged(s: Editable?) {}
                }
            )

        }

        // The debounced click helper is tied to the view's lifecycle scope.
        binding.shareButton.onClick(viewLifecycleOwner.lifecycleScope) {
            viewModel.dispatch(ShareChannelComposerViewModel.Action.SubmitClicked)
        }

        // The flow and owner are read into locals before launching, so the coroutine uses the view
        // lifecycle that existed when the view was created.
        val events = viewModel.events
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts after each stop
            // and start.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    when (it) {
                        is ErrorMessage -> showNegativeBanner {
                            setMessage(it.message)
                        }
                        ShareChannelComposerViewModel.BannerEvent.Dismiss -> dismissAllowingStateLoss()
                        ShareChannelComposerViewModel.BannerEvent.ShowDiscardConfirmation -> showDismissWarningDialog()
                        // Success is forwarded to the parent's channel view model before the
                        // dialog closes.
                        ShareChannelComposerViewModel.BannerEvent.ShareCompleted -> {
                            channelViewModel.sendEvent(RequestSpeakAction.SHARE_SUCCESS)
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }

        // The keyboard opens after 400 ms. The coroutine is cancelled with the view's lifecycle,
        // and isActive skips showKeyboard if cancellation has already been requested.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(400L)

            if (isActive) {
                binding.message.showKeyboard()
            }
        }
    }

    private fun showDismissWarningDialog() {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.share_channel_composer_dismiss_warning_title)
            setMessage(R.string.share_channel_composer_dismiss_warning_message)
            // Delete dismisses directly without dispatching to the view model, while Cancel does
            // nothing and leaves the composer open.
            setPositiveButton(R.string.delete) { _, _ -> dismissAllowingStateLoss() }
            setNegativeButton(R.string.cancel, NoOpDialogClickListener())
        }.show()
    }

    companion object {
        /**
         * Upper bound enforced by the LengthFilter. The remaining count shown to the user comes
         * from state, not from this constant.
         */
        private const val MAX_SIZE = 239
    }

}
