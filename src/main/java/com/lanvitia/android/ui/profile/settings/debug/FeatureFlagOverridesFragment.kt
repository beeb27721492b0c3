/*
 * Shows a debug screen that lists each feature flag with its current on or off state and lets the
 * user override it. Rows are built from the view model's state inside `withState`, and MvRx calls
 * `invalidate` on state changes to rebuild the list. Tapping a row opens an action sheet whose
 * three actions dispatch `SetFeatureFlag` with null, true or false.
 */
package com.lanvitia.android.ui.profile.settings.debug

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.extensions.withModels as setupWithModels
import com.lanvitia.android.extensions.show
import com.lanvitia.android.shared.Flag
import com.lanvitia.android.ui.actionsheet.actionSheet
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.FragmentSelectionBinding
import dagger.hilt.android.AndroidEntryPoint
import debugsettings.SetFeatureFlag
import models.FeatureFlagRowModel_
import app.ui.banner.ThemeColors as ThemeColorResolver
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class FeatureFlagOverridesFragment :
    Hilt_FeatureFlagOverridesFragment(R.layout.fragment_selection) {
    private val binding: FragmentSelectionBinding by FragmentViewBindingProperty(FragmentSelectionBinding::class.java, this)
    /**
     * Only requests a rebuild, which reruns the `buildModels` lambda against the newest state, so
     * a dispatched override appears without touching views directly.
     */
    override fun invalidate() {
        binding.selectionList.requestModelBuild()
    }

    private val viewModel: FeatureFlagsViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarTitle.setText(R.string.feature_flag_overrides)
        binding.selectionListHeader.show()
        binding.selectionListHeader.setText(R.string.feature_flag_overrides_message)
        binding.back.setOnClickListener { parentFragmentManager.popBackStack() }

        // The returned lambda reads the state again on every build instead of capturing a snapshot
        // here.
        binding.selectionList.setupWithModels(this, buildModels())
    }

    private fun buildModels(): EpoxyController.() -> Unit = {
        withState(viewModel) { state ->
            state.flags.forEach { (flag, enabled) ->
                val model = FeatureFlagRowModel_()
                // The flag key is the Epoxy id, so each key should be unique for Epoxy to diff and
                // keep the rows stable across rebuilds.
                model.id(flag.key)
                model.title(flag.name)
                model.value(if (enabled) "ON" else "OFF")
                // Colours are resolved from theme attributes, so `requireContext` needs the
                // fragment to be attached whenever models are built.
                val valueColor = if (enabled) {
                    ThemeColorResolver.resolveColor(requireContext(), R.attr.primaryHighlightColor)
                } else {
                    ThemeColorResolver.resolveColor(requireContext(), R.attr.clubhouseRed)
                }
                model.valueColor(valueColor)
                // Captures this row's flag, so the sheet edits the tapped flag rather than the
                // last one in the loop.
                model.onClick { _ -> showFlagActionSheet(flag) }
                add(model)
            }
        }
    }

    private fun showFlagActionSheet(flag: Flag) {
        actionSheet {
            title = flag.name
            action {
                title = getString(R.string.default_value)
                onClick = {
                    // A null override restores the flag's default value
                    viewModel.dispatch(SetFeatureFlag(flag, null))
                }
            }
            // Forcing on or off stores an explicit override that replaces the default until
            // "default value" clears it with null.
            action {
                title = getString(R.string.force_on)
                onClick = {
                    viewModel.dispatch(SetFeatureFlag(flag, true))
                }
            }
            action {
                title = getString(R.string.force_off)
                onClick = {
                    viewModel.dispatch(SetFeatureFlag(flag, false))
                }
            }
        }
    }
}
