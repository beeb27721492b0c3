/*
 * Shows a debug list with one row per experiment in the view model's state. Each row is keyed by
 * the experiment's key and titled with its name. Its subtitle gives the current value alone, or
 * the current value together with the override. Rows are rebuilt from state whenever Mavericks
 * calls invalidate, and each row gets a click listener that holds this fragment and the row's
 * item.
 */
package com.lanvitia.android.ui.profile.settings.debug

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.fragmentViewModel
import com.lanvitia.android.extensions.makeVisible
import com.lanvitia.android.extensions.withModels
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.FragmentSelectionBinding
import g9.ExperimentItemModel
import viewbinding.FragmentViewBindingProperty
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExperimentationOverrideFragment : Hilt_ExperimentationOverrideFragment(R.layout.fragment_selection) {

    val binding by FragmentViewBindingProperty(FragmentSelectionBinding::class.java, this)

    val viewModel: ExperimentationOverrideViewModel by fragmentViewModel()

    /**
     * Mavericks calls this on state changes, and requesting a model build reruns the withModels
     * block below against the newest state.
     */
    override fun invalidate() {
        binding.selectionList.requestModelBuild()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.selectionList.withModels(this) {
            // Each build reads state synchronously through withState, so the rows reflect the
            // state at the moment of the build.
            withState(viewModel) { state ->
                state.experiments.forEach { item ->
                    add(ExperimentItemModel().apply {
                        id(item.experiment.key)
                        title(item.experiment.name)
                        // An empty override counts as no override, so a row whose override is the
                        // empty string shows only its current value.
                        val subtitle = when (item.overrideValue.isNullOrEmpty()) {
                            true -> getString(R.string.experiment_no_override, item.currentValue)
                            false -> getString(
                                R.string.experiment_override_context,
                                item.currentValue,
                                item.overrideValue
                            )
                        }
                        subtitle(subtitle)
                        clickListener(ExperimentationOverrideClickListener(this@ExperimentationOverrideFragment, item))
                    })
                }
            }
        }
        binding.toolbarTitle.setText(R.string.experimentation_override)
        binding.selectionListHeader.makeVisible()
        binding.selectionListHeader.setText(R.string.experimentation_override_message)
        // Back pops this screen's entry from the parent fragment manager.
        binding.back.setOnClickListener { parentFragmentManager.popBackStack() }
    }
}
