/*
 * Mavericks state listing background music items and deriving the current selection from them.
 */
package com.lanvitia.rooms.settings.ui

import com.airbnb.mvrx.MavericksState

data class SelectBackgroundMusicViewState(
    val items: List<BackgroundMusicItemViewState> = emptyList()
) : MavericksState {
    /**
     * Computed once per state copy; if several items are flagged, the first wins.
     */
    val selectedItem: BackgroundMusicItemViewState? = items.firstOrNull { it.isSelected }
    val hasSelection: Boolean = selectedItem != null
}
