package com.lanvitia.rooms.settings.ui

import buttonbar.ButtonBarClicked
import buttonbar.ButtonBarState
import com.lanvitia.rooms.common.ui.ButtonBarContainerFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge
import roomsettings.RoomSettingsContainerState
import viewmodel.BannerEvent
import viewmodel.BaseViewModel

/** The room settings sheet's bar, drawn by its container from the container's state. */
fun ButtonBarContainerFragment.bindState(state: RoomSettingsContainerState, viewModel: BaseViewModel<RoomSettingsContainerViewState>) =
    updateButtonBar(
        object : ButtonBarState {
            override val showLoading = state.showLoading
            override val showButtonBar = state.showButtonBar
            override val buttonBarTextResId = state.buttonBarTextResId ?: 0
            override val buttonBarColor = state.buttonBarColor
        },
        viewModel,
    )

/** The sheet's events, as the container passes them on to its screens: with its bar's taps (ButtonBarClicked). */
val RoomSettingsContainerViewModel.channelEvents: Flow<BannerEvent> get() = merge(events, actions.filterIsInstance<ButtonBarClicked>())

/** What the sheet's bar sends (ButtonBarContainerFragment's button), for the settings screen to act on. */
val RoomSettingsContainerViewModel.effects get() = actions

/** The settings screen hides the bar under this name. */
fun RoomSettingsContainerViewModel.hideBottomBar() = dismissBottomBar()
