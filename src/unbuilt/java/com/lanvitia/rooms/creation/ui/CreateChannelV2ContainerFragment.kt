/*
 * Hosts the channel-creation flow in a sheet dialog whose screens come from a navigation graph
 * that starts at createOptions. Child screens reach this fragment through ChannelCreationHost, and
 * it passes their loading and bottom-bar requests to the view model, which holds that UI state and
 * renders it back through invalidate. The view model's event flow is collected while the view
 * exists. A ChannelNavigationResult opens the channel and then dismisses the sheet, and the same
 * flow is exposed to child screens through channelEvents.
 */
package com.lanvitia.rooms.creation.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.navigation.channel.ChannelNavigationResult
import com.lanvitia.android.navigation.channel.ChannelNavigator
import com.lanvitia.android.ui.getStatusBarHeight
import com.lanvitia.android.ui.setUpSheetDialogConfiguration
import com.lanvitia.android.ui.viewmodel.CreateChannelEvent
import com.lanvitia.app.R
import com.lanvitia.creation.host.ChannelCreationHost
import com.lanvitia.sheet.setNavGraph
import com.lanvitia.sheet.setSheetHeight
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CreateChannelV2ContainerFragment : Hilt_CreateChannelV2ContainerFragment(),
    ChannelCreationHost {

    /**
     * Scoped to this fragment, so every child screen that calls back through the host changes the
     * same state instance.
     */
    val viewModel: CreateChannelV2ContainerViewModel by fragmentViewModel()

    @Inject
    lateinit var channelNavigator: ChannelNavigator

    /**
     * Dismisses the whole dialog, which ends the creation flow for all child screens at once.
     */
    override fun close() {
        dismiss()
    }

    override fun dismissBottomBar() {
        viewModel.dismissBottomBar()
    }

    /**
     * Mavericks calls this on state changes; withState hands over the current snapshot for
     * rendering.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            renderState(state, viewModel)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet configuration is applied with the R.id.host view id before the dialog is given
        // back to the framework.
        setUpSheetDialogConfiguration(dialog, R.id.host)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavGraph(R.navigation.creation_graph, R.id.createOptions)

        // Launched in the view lifecycle scope, so collection stops when the view is destroyed;
        // event types other than ChannelNavigationResult are ignored.
        viewModel.events.onEach { event ->
            when (event) {
                is ChannelNavigationResult -> {
                    // Navigation is issued while this fragment is still shown, and only then is
                    // the sheet dismissed.
                    channelNavigator.navigate(this@CreateChannelV2ContainerFragment, event)
                    dismiss()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Sheet height is the screen height minus the status bar and the action bar
        requireDialog().apply {
            val activity = requireContext()
            val metrics = DisplayMetrics()
            (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                metrics
            )
            // For example, a 2400 px display with a 63 px status bar leaves 2337 px.
            val heightPixels = metrics.heightPixels - getStatusBarHeight()
            // Get action bar height
            val styledAttributes =
                requireContext().obtainStyledAttributes(intArrayOf(R.attr.actionBarSize))
            // Throws if the theme does not define actionBarSize, so the -1 fallback below is never
            // used silently.
            check(styledAttributes.getType(0) != TypedValue.TYPE_NULL)
            val actionBarHeight = styledAttributes.getDimensionPixelSize(0, -1)
            styledAttributes.recycle()

            // Continuing the example, a 147 px action bar gives a sheet height of 2337 - 147 =
            // 2190 px.
            setSheetHeight(heightPixels - actionBarHeight)

        }
    }

    override fun setLoading(isLoading: Boolean) {
        viewModel.updateLoadingVisibility(isLoading)
    }

    override fun setBottomBarText(@StringRes textResId: Int) {
        viewModel.showBottomBar(textResId)
    }

    /**
     * Child screens receive the same flow that onViewCreated collects.
     */
    override fun channelEvents(): Flow<CreateChannelEvent> {
        return viewModel.events
    }
}
