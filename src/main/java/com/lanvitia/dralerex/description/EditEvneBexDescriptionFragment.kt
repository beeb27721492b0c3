/*
 * Provides a screen for editing a description, prefilled from the passed arguments, which sends a
 * non-blank entry to its view model as a ChangeDescription action. The view model replies through
 * its events flow. An ErrorMessage shows a negative banner, while DescriptionSaved sends Dismiss
 * to the parent settings view model and then closes this fragment. Loading state from the view
 * model drives which controls are usable.
 */
package com.lanvitia.dralerex.description

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showNegativeBanner
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.lanvitia.android.extensions.bindClick as setOnSafeClick
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.dralerex.databinding.FragmentEditEvneBexDescriptionBinding
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexViewModel
import viewmodel.ErrorMessage
import kotlinx.coroutines.launch
import viewbinding.FragmentViewBindingProperty
import com.airbnb.mvrx.withState

class EditEvneBexDescriptionFragment : Hilt_EditEvneBexDescriptionFragment() {

    private val binding by FragmentViewBindingProperty(FragmentEditEvneBexDescriptionBinding::class.java, this)
    private val viewModel: EditEvneBexDescriptionViewModel by fragmentViewModel()
    private val parentViewModel: SettingsEvneBexViewModel by parentFragmentViewModel()
    private val args: EditEvneBexDescriptionFragmentArgs by args()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismissAllowingStateLoss() }

        binding.description.setText(args.evneBexDescription)

        // Collect view model events only while the view is at least started
        val lifecycleOwner = viewLifecycleOwner
        // Launching in the view lifecycle scope cancels collection when the view is destroyed, and
        // repeatOnLifecycle restarts it each time the view returns to STARTED.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is ErrorMessage -> {
                            showNegativeBanner {
                                negative(event.message)
                            }
                        }
                        is EditEvneBexDescriptionViewModel.DescriptionSaved -> {
                            // The parent receives Dismiss first, before this fragment dismisses
                            // itself.
                            parentViewModel.onAction(SettingsEvneBexViewModel.Dismiss)
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }

        // Whitespace-only text counts as empty, so it only shows a local banner and never reaches
        // the view model. Otherwise the text is sent untrimmed.
        binding.save.setOnSafeClick(viewLifecycleOwner.lifecycleScope) {
            if (binding.description.text.toString().isNullOrBlank()) {
                showNegativeBanner {
                    negative("Description cannot be empty")
                }
            } else {
                viewModel.processAction(
                    EditEvneBexDescriptionViewModel.ChangeDescription(binding.description.text.toString())
                )
            }
        }
    }

    /**
     * Mavericks calls this on state changes. While loading is true, save is hidden, the spinner is
     * shown and the input is disabled, so no second save can start mid-request.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            binding.save.setVisible(!state.loading)
            binding.loading.setVisible(state.loading)
            binding.description.isEnabled = !state.loading
        }
    }

    companion object
}
