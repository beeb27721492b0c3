/*
 * Binds a question field, an on/off switch, a save button and a loading indicator to
 * EditTelleToViewModel, and asks it to load as soon as the view exists. Text edits and save clicks
 * become view model actions. Focus and switch changes go to listeners that are handed this
 * fragment. State comes back through invalidate, which redraws the screen on each call, while
 * one-off events arrive on a separate flow and become banners.
 */
package com.lanvitia.dralerex.new_member_question

import android.os.Bundle
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showBanner
import banners.showNegativeBanner
import com.airbnb.mvrx.fragmentViewModel
import com.lanvitia.android.extensions.showIf
import com.lanvitia.dralerex.databinding.FragmentEditTelleToBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage
import telleto.EditTelleToFocusListener
import telleto.EditTelleToSwitchListener
import viewbinding.FragmentViewBindingProperty
import com.airbnb.mvrx.withState

@AndroidEntryPoint
class EditTelleToFragment : Hilt_EditTelleToFragment() {
    private val binding by FragmentViewBindingProperty(FragmentEditTelleToBinding::class.java, this)
    val viewModel: EditTelleToViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so a recreated view asks for the data again.
        viewModel.processAction(EditTelleToViewModel.LoadRequested)

        // Collect one-off events only while the view is at least started.
        val owner = viewLifecycleOwner
        // Collection runs in the view's scope, so it ends when the view is destroyed, and it
        // restarts each time the view returns to STARTED.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is ErrorMessage -> {
                            showNegativeBanner {
                                message(event.message)
                            }
                        }
                        is ClubBannerSuccess -> {
                            // clearFocus fires the field's focus listener, so the listener sees
                            // focus lost before the success banner shows.
                            binding.question.clearFocus()
                            showBanner {
                                message(event.message)
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }

        binding.save.setOnClickListener {
            viewModel.processAction(EditTelleToViewModel.SavePressed)
        }

        binding.close.setOnClickListener {
            // This dismisses even after state was saved, at the cost that the dismissal may not be
            // restored.
            dismissAllowingStateLoss()
        }

        // This fires on every change, including setText calls from invalidate, so loaded text also
        // reaches the view model as OnTextChanged.
        binding.question.doOnTextChanged { text, _, _, _ ->
            viewModel.processAction(EditTelleToViewModel.OnTextChanged(text.toString()))
        }

        binding.question.onFocusChangeListener =
            EditTelleToFocusListener(this)

        binding.questionSwitch.setOnCheckedChangeListener(
            EditTelleToSwitchListener(this)
        )
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            binding.question.isEnabled = state.isQuestionEnabled
            // Setting isChecked runs the switch's change listener only when the value actually
            // flips.
            binding.questionSwitch.isChecked = state.isQuestionEnabled

            if (!state.isQuestionEnabled) {
                binding.question.alpha = 0.7f
                binding.question.isEnabled = false
            } else {
                binding.question.alpha = 1f
                binding.question.isEnabled = true
            }

            // isEntered needs local text equal to non-empty remote text; for example, remote "Hi"
            // with local "Hi" gives true, while local "Hey" gives false and enables save.
            val isEntered = state.questionText == state.remoteQuestionText &&
                    state.remoteQuestionText.isNotEmpty()
            // Flipping the switch alone makes this false, which enables save even when the text is
            // unchanged.
            val isEnabled = state.remoteIsEnabled == state.isQuestionEnabled

            // Saving is only possible when nothing is loading and the question or its switch changed.
            if (state.isLoading || (isEntered && isEnabled)) {
                binding.save.alpha = 0.7f
                binding.save.isEnabled = false
            } else {
                binding.save.alpha = 1f
                binding.save.isEnabled = true
            }
            binding.loading.showIf(state.isLoading)

            // While isEditing is false, the field mirrors the remote text with the cursor at its
            // end; once it is true, the user's typing is left alone.
            if (!state.isEditing) {
                binding.question.setText(state.remoteQuestionText)
                binding.question.setSelection(state.remoteQuestionText.length)
            }
        }
    }

    companion object
}
