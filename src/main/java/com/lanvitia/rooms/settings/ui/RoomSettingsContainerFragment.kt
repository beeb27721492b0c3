/*
 * Shows room settings as a full-height bottom sheet that hosts its own navigation graph, opening
 * at the settings options screen. Listener calls from the screens inside the graph are passed on
 * to the container view model, which also supplies the banner event stream.
 */
package com.lanvitia.rooms.settings.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.rooms.common.ui.setupBottomSheetHeight
import com.lanvitia.app.R
import hosting.DialogHosting
import com.google.android.material.bottomsheet.BottomSheetDialog
import container.RoomSettingsContainerListener
import dagger.hilt.android.AndroidEntryPoint
import id.NavigationUtils
import kotlinx.coroutines.flow.Flow
import metrics.DialogMetrics
import viewmodel.BannerEvent

@AndroidEntryPoint
class RoomSettingsContainerFragment :
    Hilt_RoomSettingsContainerFragment(),
    RoomSettingsContainerListener {

    val viewModel: RoomSettingsContainerViewModel by fragmentViewModel()

    override fun invalidate() = withState(viewModel) { state ->
        bindState(state = state, viewModel = viewModel)
    }

    /**
     * Attaches the nav host to the dialog right after creating it, so the graph can be set later
     * in onViewCreated.
     */
    override fun createBottomSheetDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.createBottomSheetDialog(savedInstanceState).also { dialog ->
            DialogHosting.setUpNavHost(this, dialog, R.id.host)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The graph is set once the view exists, with settingOptions as its start screen.
        navigation.ClubNavigator.setGraph(this, R.navigation.room_settings_graph, R.id.settingOptions)
        val dialog = requireDialog()
        val context = requireContext()
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
        // The sheet height is the screen height minus the dialog's top offset, for example 2400 px
        // minus 200 px gives a 2200 px sheet.
        setupBottomSheetHeight(metrics.heightPixels - DialogMetrics.topOffset(dialog))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This calls the parent's createBottomSheetDialog directly instead of the override above,
        // so the nav host is set up once here.
        return super.createBottomSheetDialog(savedInstanceState).apply {
            DialogHosting.setUpNavHost(this@RoomSettingsContainerFragment, this, R.id.host)
        }
    }

    override val events: Flow<BannerEvent>
        get() = viewModel.channelEvents

    override fun showBottomBar(index: Int, color: Int?) {
        // With no color given, the highlight color from the theme is used; note that the view
        // model takes the color first and the index second.
        viewModel.showBottomBar(
            color ?: NavigationUtils.resolveColor(requireContext(), R.attr.primaryHighlightColor),
            index
        )
    }

    override fun refresh() {
        // Refreshing only hides the bottom bar.
        viewModel.dismissBottomBar()
    }

    override fun close() {
        dismiss()
    }

    override fun updateLoadingVisibility(loading: Boolean) {
        viewModel.updateLoadingVisibility(loading)
    }
}
