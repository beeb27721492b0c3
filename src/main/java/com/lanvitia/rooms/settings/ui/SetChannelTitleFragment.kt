/*
 * Lets the user edit a channel title, capped at 60 characters, and save it through a Mavericks
 * view model. Saving starts when an ancestor EventControl emits a BannerEvent, which submits
 * SaveChannelTitle with the current input text. The view model answers on its events flow:
 * NavigateBackAfterSave shows a banner, passes the new title back as a navigation result and pops
 * the screen, while ErrorMessage shows a negative banner. The host control's enabled flag follows
 * view-model state in invalidate and is switched off when the view is destroyed.
 */
package com.lanvitia.rooms.settings.ui

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import viewmodel.BannerEvent
import app.events3.EventControl
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.extensions.showKeyboard as focusAndShowKeyboard
import com.lanvitia.android.extensions.hideKeyboard
import com.lanvitia.android.extensions.setClickHandler
import com.lanvitia.android.extensions.setNavigationResult
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.FragmentSetChannelTitleBinding
import dagger.hilt.android.AndroidEntryPoint
import ui.findAncestorFragment as findButtonBarHost
import banners.showBanner
import banners.showNegativeBanner
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.ClubNavigator.navigateBack
import viewbinding.FragmentViewBindingProperty
import viewmodel.ErrorMessage

@AndroidEntryPoint
class SetChannelTitleFragment: Hilt_SetChannelTitleFragment(R.layout.fragment_set_channel_title) {
    private val binding by FragmentViewBindingProperty(FragmentSetChannelTitleBinding::class.java, this)
    private val viewModel: SetChannelTitleViewModel by fragmentViewModel()
    /**
     * Resolved on first use; checkNotNull throws IllegalStateException if no ancestor host exists,
     * so this fragment must sit under one, and NONE mode assumes main-thread access.
     */
    private val buttonBarHost: EventControl by lazy(LazyThreadSafetyMode.NONE) { checkNotNull(findButtonBarHost()) }
    private val args: SetChannelTitleArgs by args()

    override fun onDestroyView() {
        // The host belongs to an ancestor, so it is disabled here rather than left enabled once
        // this view is gone.
        buttonBarHost.setEnabled(false)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setClickHandler(viewLifecycleOwner.lifecycleScope) { navigateBack(this) }
        binding.input.apply {
            val maxLength = 60
            filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }

        val events = viewModel.events

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so events are not handled
            // while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is SetChannelTitleViewModel.NavigateBackAfterSave -> {
                            showBanner { show(resources.getString(R.string.room_title_added)) }
                            // The previous screen must read this exact key to receive the saved
                            // title.
                            setNavigationResult(
                                "ChannelTitleUpdated",
                                event.newRoomTitle
                            )
                            navigateBack(this@SetChannelTitleFragment)
                        }
                        is ErrorMessage -> showNegativeBanner { show(event.message) }
                    }
                }
            }
        }

        // Saving is triggered by the host's button bar
        buttonBarHost
            .events
            .filterIsInstance<BannerEvent>()
            .onEach {
                hideKeyboard()
                // The text is read at emission time, so whatever the field holds then, even empty,
                // is submitted.
                viewModel.submitAction(SetChannelTitleViewModel.SaveChannelTitle(binding.input.text.toString()))
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        buttonBarHost.select(R.string.add_title_button, null)

        binding.input.apply {
            focusAndShowKeyboard()
        }
        // The length filter also applies to setText, so a 75-character args.title is cut to its
        // first 60 characters.
        binding.input.setText(args.title)
    }

    override fun invalidate() = withState(viewModel) {
        // Mavericks calls invalidate on each state change, so the host flag tracks showLoading.
        buttonBarHost.setEnabled(it.showLoading)
    }
}
