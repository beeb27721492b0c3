/*
 * Turns a club tap into a JoinClub action and sends it to the fragment's feed list view model.
 */
package com.lanvitia.android.ui.hallway.feed

import app.action2.JoinClub
import com.lanvitia.android.data.models.local.club.Club

internal class ClubJoinClick(
    private val fragment: FeedListFragment
) : (Club) -> Unit {

    override fun invoke(club: Club) {
        fragment.feedListViewModel.processAction(
            JoinClub(club)
        )
    }
}
