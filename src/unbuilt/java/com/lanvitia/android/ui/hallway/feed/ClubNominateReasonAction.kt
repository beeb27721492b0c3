/*
 * Continue listener for the join-reason dialog: the reason string the dialog hands back is sent
 * with the captured club as a NavigateToSelectGameDirection event.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.club.Club

/**
 * Use the supplied reason.
 */
internal class ClubNominateReasonAction(
    private val fragment: FeedListFragment,
    private val club: Club
) : (String) -> Unit {

    override fun invoke(reason: String) {
        fragment.feedListViewModel.send(
            NavigateToSelectGameDirection(
                selectedClub = club,
                reasonForJoiningClub = reason
            )
        )
    }
}
