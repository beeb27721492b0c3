/*
 * Lets the user type a link to pin, using a button bar owned by an ancestor fragment, and hands
 * the text to the view model to check it or add it to a channel. Text changes relabel the primary
 * button. Keyboard Done and primary-button clicks both send the same action, which the screen args
 * choose. View-model events then return the checked link and pop back, show an error banner with
 * the bar disabled, or enable the bar again. onViewCreated must set the button bar host before
 * onDestroyView runs, because onDestroyView reads it.
 */
package com.lanvitia.rooms.settings.ui

import actions.PrimaryButtonClick
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import buttonbar.ButtonBarHost
import com.airbnb.mvrx.fragmentViewModel
import com.lanvitia.android.extensions.debouncedTextChanges
import com.lanvitia.android.extensions.hideKeyboard
import com.lanvitia.android.extensions.setClickHandler as onClick
import com.lanvitia.android.extensions.setNavigationResult
import com.lanvitia.android.extensions.setOnEditorAction
import com.lanvitia.app.R
import com.lanvitia.rooms.creation.ui.SharedInstance as CreationUiSingleton
import com.lanvitia.rooms.databinding.PinnedLinkCheckBinding
import dagger.hilt.android.AndroidEntryPoint
import viewmodel.ShowErrorEvent
import fragments.findAncestorFragment
import banners.showNegativeBanner
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation.popBackStack
import scopes.coroutineScope
import app.ui.banner.ThemeColors
import viewbinding.FragmentViewBindingProperty
import com.airbnb.mvrx.withState

@AndroidEntryPoint
class PinnedLinkCheckFragment : Hilt_PinnedLinkCheckFragment(R.layout.pinned_link_check) {

    val binding by FragmentViewBindingProperty(PinnedLinkCheckBinding::class.java, this)
    val viewModel: PinnedLinkCheckViewModel by fragmentViewModel()


    /**
     * Set in onViewCreated. Reading it before then throws, because it is lateinit.
     */
    lateinit var buttonBarHost: ButtonBarHost

    /**
     * Leaves the ancestor's shared bar disabled once this screen's view is gone.
     */
    override fun onDestroyView() {
        buttonBarHost.setEnabled(false)
        super.onDestroyView()
    }


    /**
     * Left empty because flows and events drive the UI here, not state renders.
     */
    override fun invalidate() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.onClick(viewLifecycleOwner.coroutineScope) { popBackStack() }


        // requireNotNull throws if no ancestor fragment implements ButtonBarHost.
        buttonBarHost = requireNotNull(findAncestorFragment<ButtonBarHost>())

        val validLinkFlow = binding.input.debouncedTextChanges()
        validLinkFlow.onEach {
            withState(viewModel) { state ->
                // Clearing an existing link turns the primary button into a remove action
                if (state.existingLink.isNotEmpty() && it.isEmpty()) {
                    // For example, with existingLink "abc" and the input cleared, the button shows
                    // the remove label in the resolved red. Any non-empty text shows the plain pin
                    // label instead.
                    buttonBarHost.select(
                        R.string.pin_title_remove_button,
                        ThemeColors.resolveColor(requireContext(), R.attr.clubhouseRed)
                    )
                } else {
                    buttonBarHost.select(R.string.pin_title_button)
                }
            }
        }
            .launchIn(viewLifecycleOwner.coroutineScope)

        // After the debounced text changes, whose collector sets its own editor action, so that
        // Done does what Pin link does: pins the link to the room, or checks it in room setup.
        binding.input.setOnEditorAction {
            withState(viewModel) { state ->
                val link = binding.input.text.toString()
                // Makes the same choice as a primary-button click. A non-null
                // isChannelLinkPinCheckArg sends AddLinkToChannel; otherwise it sends CheckLink.
                viewModel.processAction(if (state.args.isChannelLinkPinCheckArg != null) AddLinkToChannel(link) else PinnedLinkCheckAction.CheckLink(link))
            }
        }

        // Pre-fills the input with the current link so the user edits from the existing value.
        withState(viewModel) { state ->
            binding.input.setText(state.existingLink)
        }

        val eventFlow = viewModel.events
        val owner = viewLifecycleOwner
        owner.coroutineScope.launch {
            // Handles events only while the view is at least STARTED, so banners and navigation
            // never run against a stopped screen.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.collect {
                    when (it) {
                        is PinnedLinkChecked -> {
                            // The previous screen reads the checked link under the key
                            // "CheckedPinnedLink", and popBackStack then returns there.
                            setNavigationResult("CheckedPinnedLink", it.link)
                            popBackStack()
                        }

                        is ShowErrorEvent -> {
                            // Stays disabled until a CreationUiSingleton event enables it again.
                            buttonBarHost.setEnabled(false)
                            // A room's link is removed before the new one is added, so after a
                            // refused one the room reads its links again on return; a pinned link
                            // replaces this empty result.
                            withState(viewModel) { state ->
                                if (state.args.existingPinnedLink != null) setNavigationResult("CheckedPinnedLink", "")
                            }
                            showNegativeBanner {
                                val message = it.message
                                // A null or empty message falls back to the generic dont_support
                                // text.
                                setMessage(
                                    if (message.isNullOrEmpty()) {
                                        getString(R.string.dont_support)
                                    } else {
                                        message
                                    }
                                )
                            }
                        }

                        is CreationUiSingleton -> {
                            // Enables the bar again after an earlier error disabled it.
                            buttonBarHost.setEnabled(true)
                        }

                        else -> {}
                    }
                }
            }
        }

        // Collected in the view's lifecycle scope, so clicks stop being handled when the view is
        // destroyed.
        buttonBarHost.getEvents().onEach { event ->
            when (event) {
                PrimaryButtonClick -> {
                    // Hides the keyboard before the check starts, so it does not cover the result
                    // banner.
                    hideKeyboard()
                    withState(viewModel) { state ->
                        if (state.args.isChannelLinkPinCheckArg != null) {
                            viewModel.processAction(AddLinkToChannel(binding.input.text.toString()))
                        } else {
                            viewModel.processAction(
                                PinnedLinkCheckAction.CheckLink(
                                    binding.input.text.toString()
                                )
                            )
                        }
                    }
                }
            }
        }
            .launchIn(viewLifecycleOwner.coroutineScope)


        // Sets the default pin label with no colour override until the first text change relabels
        // it.
        buttonBarHost.select(R.string.pin_title_button, null)


    }

}
