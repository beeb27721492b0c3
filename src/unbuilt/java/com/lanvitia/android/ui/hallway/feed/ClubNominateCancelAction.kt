/*
 * Cancel listener for the join-reason dialog: it still sends NavigateToSelectGameDirection for the
 * captured club, only with no reason set.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.club.Club

internal class ClubNominateCancelAction(
    private val fragment: FeedListFragment,
    private val club: Club
) : () -> Unit {

    override fun invoke() {
        fragment.feedListViewModel.send(
            NavigateToSelectGameDirection(selectedClub = club)
        )
    }
}
