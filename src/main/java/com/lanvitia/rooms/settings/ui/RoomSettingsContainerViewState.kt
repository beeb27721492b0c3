/*
 * Mavericks state for the room settings container, exposing button bar visibility, colour, text
 * resource and loading through RoomSettingsContainerState.
 */
package com.lanvitia.rooms.settings.ui

import com.airbnb.mvrx.MavericksState
import roomsettings.RoomSettingsContainerState

data class RoomSettingsContainerViewState(
    override val showButtonBar: Boolean = false,
    override val buttonBarColor: Int? = null,
    override val buttonBarTextResId: Int? = null,
    override val showLoading: Boolean = false
) : MavericksState, RoomSettingsContainerState
