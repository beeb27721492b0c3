/*
 * Called through withState when the pinned-link row is tapped, it opens the link check screen with
 * the current link, or an empty string when no link is set.
 */
package com.lanvitia.rooms.creation.ui

import com.lanvitia.rooms.settings.ui.PinnedLinkCheckArgs
import navigation.safeNavigate as navigateSafely

internal class RoomSetupNavigateToPinnedLink(private val fragment: RoomSetupFragment):
    (RoomSetupViewState) -> Unit {
    override fun invoke(state: RoomSetupViewState) {
        fragment.navigateSafely(
            ActionRoomSetupToPinLink(PinnedLinkCheckArgs(state.pinnedLink
                ?: "")),
            null,
        )
    }
}
