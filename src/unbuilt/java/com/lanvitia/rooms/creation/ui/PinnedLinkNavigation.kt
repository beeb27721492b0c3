/*
 * Opens the pin-link screen from room setup, passing the state's pinned link, or an empty string
 * when none is set.
 */
package com.lanvitia.rooms.creation.ui

import com.lanvitia.rooms.settings.ui.PinnedLinkCheckArgs
import id.NavigationUtils

class PinnedLinkNavigation(private val fragment: RoomSetupFragment) : (RoomSetupViewState) -> Unit {
    override fun invoke(state: RoomSetupViewState) {
        NavigationUtils.navigate(
            fragment,
            ActionRoomSetupToPinLink(
                args = PinnedLinkCheckArgs(
                    pinnedLink = state.pinnedLink ?: ""
                )
            ),
            null
        )
    }
}
