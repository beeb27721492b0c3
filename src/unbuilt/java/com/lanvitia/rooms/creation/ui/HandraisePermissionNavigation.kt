/*
 * Opens the selection screen for who may raise hands in a room being set up, and preselects the
 * option built from the current permission's title resource. The class is a function of the view
 * state, so it can serve as a state callback.
 */
package com.lanvitia.rooms.creation.ui

import com.lanvitia.android.data.models.local.channel.ClubAudience
import com.lanvitia.android.ui.selection.Selection
import com.lanvitia.android.ui.selection.SelectionArgs
import com.lanvitia.app.R
import id.NavigationUtils

class HandraisePermissionNavigation(private val fragment: RoomSetupFragment) :
    (RoomSetupViewState) -> Unit {
    override fun invoke(state: RoomSetupViewState) {
        // A fourth, club-only option is offered only when the audience is a club and the public
        // switch is on.
        val raiseOptions =
            if (state.audience is ClubAudience && state.isClubPublicSwitch) {
                // linkedSetOf keeps insertion order, so the options appear in the order listed.
                linkedSetOf(
                    Selection(R.string.raised_hands_open, 0, 0),
                    Selection(R.string.raised_hands_followed_by_speakers, 0, 0),
                    Selection(R.string.raised_hands_club, 0, 0),
                    Selection(R.string.raised_hands_off, 0, 0)
                )
            } else {
                linkedSetOf(
                    Selection(R.string.raised_hands_open, 0, 0),
                    Selection(R.string.raised_hands_followed_by_speakers, 0, 0),
                    Selection(R.string.raised_hands_off, 0, 0)
                )
            }
        NavigationUtils.navigate(
            fragment,
            ActionRoomSetupToSelectionFragment(
                SelectionArgs(
                    title = fragment.getString(R.string.hand_title),
                    options = raiseOptions,
                    selected = Selection(state.handraisePermission.titleRes, 0, 0)
                )
            ),
            null
        )
    }
}
