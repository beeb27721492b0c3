/*
 * Shows the nominate-to-join prompt for a tapped club, and whichever answer is picked, sends a
 * JoinClub action to the fragment's view model.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.ui.clubs.nominate.nominateToJoinClub

internal class ClubNominateClick(
    private val fragment: FeedListFragment
) : (Club) -> Unit {

    override fun invoke(club: Club) {
        // Yes passes the prompt's response along with the club, while No sends JoinClub with the
        // club alone, so both answers send a join action.
        fragment.nominateToJoinClub(
            context = fragment.requireContext(),
            clubName = club.name,
            onClickYes = { response ->
                fragment.viewModel().process(
                    JoinClub(club, response)
                )
            },
            onClickNo = {
                fragment.viewModel().process(
                    JoinClub(club)
                )
            }
        )
    }
}
