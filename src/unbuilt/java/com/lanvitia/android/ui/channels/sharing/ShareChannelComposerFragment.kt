/*
 * Runs a dialog composer for sharing a channel with a message: it draws each state of its own view
 * model and sends user input back to it as actions. Text edits and clicks on close, back and share
 * become actions. The view model's one-shot events come back to show an error banner or a discard
 * dialog, or to dismiss the composer. After a successful share, the parent fragment's channel view
 * model is asked to reload channels before the dismiss. The keyboard is raised after a short delay
 * once the view exists.
 */
package com.lanvitia.android.ui.channels.sharing

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.channels.mvi.ChannelViewModel
import com.lanvitia.android.common.text.CharacterInputFilter
import com.lanvitia.android.core.events.ErrorEvent
import banners.showNegativeBanner
import com.lanvitia.android.databinding.FragmentShareChannelComposerBinding
import com.lanvitia.android.extensions.loadImage
import com.lanvitia.android.extensions.setInvisible
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.singleClick
import com.lanvitia.android.extensions.toGone
import com.lanvitia.android.extensions.toVisible
import com.lanvitia.android.room.mvi.LoadChannelsAfterMessageShare
import viewbinding.FragmentViewBindingProperty
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShareChannelComposerFragment :
    Hilt_ShareChannelComposerFragment(R.layout.fragment_share_channel_composer) {
    private val viewModel: ShareChannelComposerViewModel by fragmentViewModel()
    /**
     * Shared with the parent fragment and used here only to reload channels after a share
     * succeeds.
     */
    private val channelViewModel: ChannelViewModel by parentFragmentViewModel()
    private val binding: FragmentShareChannelComposerBinding by FragmentViewBindingProperty(
        FragmentShareChannelComposerBinding::class.java,
        this
    )

    /**
     * Every view is redrawn from the whole state on each call, so no view keeps its own copy of
     * composer data.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.characterCount.text = state.characterCount.toString()
        // The warning check comes first, so if both flags are set the warning style wins; the
        // count shows whenever either flag is set.
        if (state.isWarning)
            run { binding.characterCount.setBackgroundResource(R.drawable.share_channel_composer_character_count_warning); binding.characterCount.setTextColor(requireContext().getColor(R.color.clubhouse_dark_gray)) }
        else if (state.isError)
            run { binding.characterCount.setBackgroundResource(R.drawable.share_channel_composer_character_count_error); binding.characterCount.setTextColor(requireContext().getColor(R.color.clubhouse_red)) };
        binding.characterCount.setVisible(state.isError || state.isWarning)
        // The fade runs only when enablement really changes, so it doesn't restart on every
        // invalidate; it must run before isEnabled is assigned below, or the comparison would
        // always see the new value.
        if (binding::shareButton.get().isEnabled != state.isShareEnabled)
            binding.shareButton.animate().alpha(if (state.isShareEnabled) 1.0f else 0.2f ).start()
        binding.shareButton.isEnabled = state.isShareEnabled
        if (!state.showChannel)
            binding::channelSnippet.get().toGone()
        else {
            binding::channelSnippet.get().toVisible()
            binding.clubName.text = state.channel.club?.name
            // Hidden when there is no club or the club name is empty.
            binding.clubName.setVisible(!state.channel.club?.name.isNullOrEmpty())
            binding.channelTopic.text = state.channel.topic
        }
        // The spinner and share button swap places while loading, and the message field is locked
        // so the text can't change mid-share.
        binding.loading.setInvisible(!state.isLoading)
        binding.shareButton.setInvisible(state.isLoading)
        binding.message.isEnabled = !state.isLoading

        binding.userName.text = state.currentUser?.name
        binding.userAvatar.loadImage(state.currentUser)
    }

    /**
     * Returning true consumes the back press; the view model decides whether to close at once or
     * ask for a discard confirmation.
     */
    override fun onBackPressed(): Boolean {
        viewModel.processAction(ShareChannelComposerViewModel.CloseComposerClicked)
        return true
    }
    override fun getTheme() = R.style.ClubhouseBottomSheetDialog_AdjustResize
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener {
            viewModel.processAction(ShareChannelComposerViewModel.CloseComposerClicked)
        }

        // Strip newlines and cap the message length.
        binding.message.filters = arrayOf<InputFilter>(
            CharacterInputFilter(setOf('\n')),
            InputFilter.LengthFilter(239)
        )
        binding.message.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            // Sends the full current text on each change, already filtered of newlines and capped
            // at 239 characters; a null sequence becomes an empty string.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.processAction(
                    ShareChannelComposerViewModel.MessageUpdated(
                    s?.toString() ?: ""
                ))
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding::shareButton.get().singleClick(viewLifecycleOwner.lifecycleScope) {
            viewModel.processAction(ShareChannelComposerViewModel.ShareClicked)
        }

        // Collected in the view lifecycle scope, so events stop being handled once the view is
        // destroyed; events that match no branch are ignored.
        viewModel.events.onEach {
            when {
                it is ErrorEvent -> showNegativeBanner {
                    message(it.message)
                }
                it == ShareChannelComposerViewModel.CloseComposer -> dismissAllowingStateLoss()
                it == ShareChannelComposerViewModel.ConfirmDiscard -> showDismissWarningDialog()
                // The reload is requested before dismissing, while the parent's view model is
                // still reachable from this fragment.
                it == ShareChannelComposerViewModel.ShareSucceeded -> {
                    channelViewModel.handleAction(LoadChannelsAfterMessageShare)
                    dismissAllowingStateLoss()
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewLifecycleOwner.lifecycleScope.launch {
            // Show the keyboard after a short delay.
            delay(400)
            // If the view's scope is cancelled during the delay, this block is skipped, so the
            // binding is not touched after the view is gone.
            if (isActive) {
                val view = binding::message.get()
                val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                view.requestFocus()
            }
        }
    }

    private fun showDismissWarningDialog() {
        val builder = AlertDialog.Builder(requireContext(), R.style.Clubhouse_AlertDialog_Rounded)
        with(builder) {
            setTitle(R.string.share_channel_composer_dismiss_warning_title)
            setMessage(R.string.share_channel_composer_dismiss_warning_message)
            // Confirming discards the message by dismissing the composer, while cancel closes only
            // this warning and leaves the composer open.
            setPositiveButton(R.string.delete) { _, _ -> dismissAllowingStateLoss() }
            setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        }
        builder.show()
    }

    companion object

}
