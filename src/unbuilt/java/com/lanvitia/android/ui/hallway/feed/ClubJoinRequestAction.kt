/*
 * Shows the join-reason dialog for the picked club and wires its outcomes to two actions that both
 * send NavigateToSelectGameDirection for the same club.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.ui.clubs.nominate.showJoinClubReasonDialog

/**
 * Show the join request dialog for the club selected.
 */
internal class ClubJoinRequestAction(
    private val fragment: FeedListFragment
) : (Club) -> Unit {

    override fun invoke(club: Club) {
        // Continuing passes the entered reason along, while cancelling sends the same event with
        // no reason.
        showJoinClubReasonDialog(
            parentFragment = fragment,
            context = fragment.requireContext(),
            clubName = club.name,
            continueListener = ClubNominateReasonAction(fragment, club),
            cancelListener = ClubNominateCancelAction(fragment, club)
        )
    }
}
