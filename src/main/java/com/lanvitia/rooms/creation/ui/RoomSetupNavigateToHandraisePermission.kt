/*
 * Opens the shared selection screen for the hand-raise permission, passing the list of options and
 * the current choice built from the state's permission.
 */
package com.lanvitia.rooms.creation.ui

import com.lanvitia.android.data.models.local.channel.ClubAudience
import com.lanvitia.android.ui.selection.Selection
import com.lanvitia.android.ui.selection.SelectionArgs
import com.lanvitia.app.R
import navigation.safeNavigate as navigateSafely

internal class RoomSetupNavigateToHandraisePermission(private val fragment: RoomSetupFragment):
    (RoomSetupViewState) -> Unit {
    override fun invoke(state: RoomSetupViewState) {
        // Club rooms open to everyone also offer the club-only option
        val selections = if (state.audience is ClubAudience &&
            (state.isClubPublicRoom)
        )
            // linkedSetOf keeps insertion order, so the options show as open, followed by
            // speakers, club, then off. The club entry is left out unless the room is a public
            // club room.
            linkedSetOf(
                Selection(R.string.raised_hands_open, 0, 0),
                Selection(R.string.raised_hands_followed_by_speakers, 0, 0),
                Selection(R.string.raised_hands_club, 0, 0),
                Selection(R.string.raised_hands_off, 0, 0),
            )
        else
            linkedSetOf(
                Selection(R.string.raised_hands_open, 0, 0),
                Selection(R.string.raised_hands_followed_by_speakers, 0, 0),
                Selection(R.string.raised_hands_off, 0, 0),
            )

        // The current choice is a Selection built from the permission's titleRes with zeros, the
        // same shape as the entries in the option list.
        fragment.navigateSafely(
            ActionRoomSetupToSelectionFragment(
                SelectionArgs(
                    fragment.getString(R.string.hand_title),
                    selections,
                    Selection(state.handraisePermission.titleRes, 0, 0),
                ),
            ),
            null,
        )
    }
}
