package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.club.Club

/**
 * Sends the selected club to the feed view model.
 */
internal class ClubSelectAction(
    private val fragment: FeedListFragment
) : (Club) -> Unit {

    /**
     * Sends the club without a reason for joining.
     */
    override fun invoke(club: Club) {
        fragment.feedListViewModel.send(
            NavigateToSelectGameDirection(selectedClub = club)
        )
    }
}
