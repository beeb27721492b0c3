/*
 * Hosts the channel-creation flow in a bottom-sheet dialog. The dialog gets a navigation host, the
 * creation graph starts at createOptions, and the sheet's height is capped from the screen size.
 * Events from the view model and its button-bar taps are collected while the view is started.
 * Channel navigation is forwarded to the activity-wide NavigationViewModel before the dialog is
 * dismissed, and CreationDismissed re-expands the sheet. The EventControl overrides pass selection
 * and loading calls to the view model, reset dismisses the dialog, and invalidate redraws the
 * button bar from view-model state.
 */
package com.lanvitia.rooms.creation.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.rooms.common.ui.setupBottomSheetHeight
import com.lanvitia.android.extensions.setExpanded
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.NavigationViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.events3.EventControl
import dagger.hilt.android.AndroidEntryPoint
import hosting.DialogHosting
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge
import buttonbar.ButtonBarClicked
import metrics.DialogMetrics
import navigation.ClubNavigator
import app.navigation.NavigateToChannel as DismissEvent

@AndroidEntryPoint
class CreateChannelContainerFragment :
    Hilt_CreateChannelContainerFragment(),
    EventControl {

    private val viewModel: CreateChannelContainerViewModel by fragmentViewModel()
    private val navigationViewModel: NavigationViewModel by activityViewModel()

    // With the bar's taps (ButtonBarClicked), which the sheet's pinned-link check acts on.
    override val events get() = merge(viewModel.events, viewModel.actions.filterIsInstance<ButtonBarClicked>())

    /**
     * Builds the dialog through the superclass and attaches the navigation host at R.id.host
     * before returning it; onCreateDialog routes through here, so the dialog it returns has that
     * host.
     */
    override fun createBottomSheetDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.createBottomSheetDialog(savedInstanceState)
        DialogHosting.setUpNavHost(this, dialog, R.id.host)
        return dialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createBottomSheetDialog(savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ClubNavigator.setGraph(this, R.navigation.creation_graph, R.id.createOptions)

        // Reading the events getter once keeps one merged flow, since each access builds a new
        // merge; repeatOnLifecycle collects it each time the view reaches STARTED and cancels
        // collection when it stops.
        val events = events
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    when (it) {
                        is DismissEvent -> {
                            navigationViewModel.processAction(NavigationViewModel.Navigate(it))
                            // Navigation goes to the activity-scoped model before the dialog goes
                            // away; allowing state loss avoids the exception a plain dismiss
                            // throws after state is saved.
                            dismissAllowingStateLoss()
                        }
                        is CreationDismissed -> {
                            setExpanded()
                        }
                    }
                }
            }
        }

        // Screen height minus the dialog's offset and the action bar size caps the bottom sheet's height
        val dialog = requireDialog()

        val displayMetrics = DisplayMetrics()
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager

        wm.defaultDisplay.getMetrics(displayMetrics)
        val maxHeight =
            displayMetrics.heightPixels - DialogMetrics.topOffset(dialog)

        val styledAttributes =
            requireContext().obtainStyledAttributes(intArrayOf(R.attr.actionBarSize))

        val hasValue = styledAttributes.getType(0) != TypedValue.TYPE_NULL
        // Throws IllegalStateException if the theme does not resolve actionBarSize, so the -1
        // default below is only a formal fallback.
        check(hasValue)

        val navBarHeight = styledAttributes.getDimensionPixelSize(0, -1)
        styledAttributes.recycle()

        // For example, a 2400px screen with a 100px top offset and a 168px action bar size gives a
        // 2132px cap.
        setupBottomSheetHeight(maxHeight - navBarHeight)
    }

    override fun select(index: Int, value: Int?) {
        viewModel.showBottomBar(index, value)
    }

    override fun setEnabled(enabled: Boolean) {
        viewModel.updateLoadingVisibility(enabled)
    }

    override fun reset() {
        dismissAllowingStateLoss()
    }

    /**
     * Only asks the view model to dismiss the bottom bar; it does not dismiss the dialog itself.
     */
    fun dismissCreation() {
        viewModel.dismissBottomBar()
    }

    /**
     * Runs on each invalidation with the current view-model state and rebuilds the button bar
     * through updateButtonBar.
     */
    override fun invalidate() = withState(viewModel) { state ->
        updateButtonBar(state, viewModel)
    }
}
