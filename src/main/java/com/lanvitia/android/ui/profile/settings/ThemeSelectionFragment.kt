/*
 * Screen for choosing a light, dark or device-following theme. Each row's click sends a
 * SetThemeMode action to ThemeSelectionViewModel, which saves the mode and publishes it back as
 * state. Mavericks then calls invalidate, which restyles all three rows from that state. The click
 * handlers never mark a row themselves.
 */
package com.lanvitia.android.ui.profile.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.ui.banner.ShareHelper
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentThemeSelectionBinding
import com.lanvitia.android.extensions.bindClick
import com.lanvitia.android.ui.theming.AppThemeMode
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import drawables.setStartEndDrawables
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class ThemeSelectionFragment :
    Hilt_ThemeSelectionFragment(R.layout.fragment_theme_selection) {
    private val binding by FragmentViewBindingProperty(FragmentThemeSelectionBinding::class.java, this)
    private val viewModel: ThemeSelectionViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back finishes the whole host activity instead of popping this fragment.
        binding.back.setOnClickListener { requireActivity().finish() }

        // bindClick gets the view's lifecycle scope rather than the fragment's, so the click work
        // is tied to this view instance.
        binding.lightMode.bindClick(viewLifecycleOwner.lifecycleScope) {
            viewModel.processAction(ThemeSelectionViewModel.SetThemeMode(AppThemeMode.LIGHT))
        }
        binding.darkMode.bindClick(viewLifecycleOwner.lifecycleScope) {
            viewModel.processAction(ThemeSelectionViewModel.SetThemeMode(AppThemeMode.DARK))
        }
        binding.deviceMode.bindClick(viewLifecycleOwner.lifecycleScope) {
            viewModel.processAction(ThemeSelectionViewModel.SetThemeMode(AppThemeMode.FOLLOW_DEVICE))
        }
    }

    /**
     * Restyles every row on each state change; withState reads the current state snapshot.
     */
    override fun invalidate() = withState(viewModel) { state ->
        // Marks the selected option with the highlight color and a checkmark
        fun styleModeOption(view: TextView, selected: Boolean) {
            val context = view.context
            // Both colors are theme attributes resolved through the view's context, so they follow
            // whichever theme is active.
            view.setTextColor(
                ShareHelper.getThemeColor(
                    context,
                    if (selected) R.attr.primaryHighlightColor else android.R.attr.textColorPrimary
                )
            )
            view.setStartEndDrawables(end = if (selected) R.drawable.ic_glyph_checkmark else 0)
        }

        // Each row is compared against the single themeMode in state, so at most one row shows as
        // selected. For example, DARK highlights darkMode and resets lightMode and deviceMode to
        // the plain color with no checkmark.
        styleModeOption(binding.lightMode, state.themeMode == AppThemeMode.LIGHT)
        styleModeOption(binding.darkMode, state.themeMode == AppThemeMode.DARK)
        styleModeOption(binding.deviceMode, state.themeMode == AppThemeMode.FOLLOW_DEVICE)
    }
}
