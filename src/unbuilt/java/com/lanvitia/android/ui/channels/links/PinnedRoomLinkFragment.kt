/*
 * A dialog for entering and saving a room's pinned link. Typed text goes to
 * PinnedRoomLinkViewModel as debounced LinkInputChanged intents, and both the add button and the
 * keyboard action send SubmitLink with the trimmed text. Results come back through
 * viewModel.events: a saved link is reported to the parent's ChannelViewModel before the dialog
 * closes, and an ApiResponse shows an error banner. invalidate redraws the button, input and
 * spinner from the current state.
 */
package com.lanvitia.android.ui.channels.links

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showNegativeBanner
import channelactions.PinnedLinkChanged
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.lanvitia.android.channels.mvi.ChannelViewModel
import com.lanvitia.android.databinding.FragmentPinnedLinkBinding
import com.lanvitia.android.extensions.debouncedTextChanges
import com.lanvitia.android.extensions.setExpanded
import com.lanvitia.android.extensions.setOnClick
import com.lanvitia.android.extensions.setOnEditorAction
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import pinnedlink.ApiResponse
import pinnedlink.LinkInputChanged
import pinnedlink.LinkSaved
import pinnedlink.SubmitLink
import viewbinding.FragmentViewBindingProperty
import viewmodel.withState

@AndroidEntryPoint
class PinnedRoomLinkFragment : Hilt_PinnedRoomLinkFragment() {
    private val viewModel: PinnedRoomLinkViewModel by fragmentViewModel()

    /**
     * Taken from the parent fragment so that a saved link can be reported to the channel screen
     * that opened this dialog.
     */
    private val channelViewModel: ChannelViewModel by parentFragmentViewModel()
    private val bindings by FragmentViewBindingProperty(FragmentPinnedLinkBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.ClubhouseBottomSheetDialog_AdjustResize)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExpanded()

        bindings.addLink.setOnClick(viewLifecycleOwner.lifecycleScope) {
            // Whitespace is trimmed here and in the editor action below, so both ways of
            // submitting send the same URL.
            viewModel.process(SubmitLink(url = bindings.linkInput.text.trim().toString()))
        }
        bindings.linkInput.debouncedTextChanges()
            .onEach { viewModel.process(LinkInputChanged(it)) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        bindings.linkInput.setOnEditorAction {
            viewModel.process(SubmitLink(url = bindings.linkInput.text.trim().toString()))
        }

        // One-off events from the view model, collected while the view is started.
        val events = viewModel.events
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so no event is handled while the view is stopped.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is LinkSaved -> {
                            // The channel is told first, because dismiss ends this view's
                            // lifecycle.
                            channelViewModel.process(PinnedLinkChanged)
                            dismiss()
                        }

                        is ApiResponse -> showNegativeBanner {
                            message(R.string.dont_support)
                        }
                    }
                }
            }
        }

        // Runs once, at view creation, so the field is prefilled without overwriting typing on
        // each invalidate; a null URL leaves it empty.
        withState(viewModel) { state ->
            bindings.linkInput.setText(state.link.pinnedLink?.url)
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        bindings.addLink.isEnabled = state.canAdd
        bindings.linkInput.isEnabled = !state.isLoading

        // While loading, the spinner takes the add button's place.
        bindings.addLink.visibility = if (state.isLoading) View.GONE else View.VISIBLE
        bindings.loading.visibility = if (state.isLoading) View.VISIBLE else View.GONE

        bindings.addLink.text =
            getString(
                if (state.isUpdate) R.string.update_link else
                    R.string.add_link
            )
    }
}
