/*
 * Navigates to member search, passing the club id and the viewer's admin and member flags taken
 * from the state.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState
import club.NavigateToMemberSearchDirection
import id.navigateTo

internal class NavigateToMemberSearch(
    private val clubFragment: ClubFragment
) : Function1<ClubViewState, Unit> {
    override fun invoke(state: ClubViewState) {
        // requireNotNull throws IllegalArgumentException if the club id or the club is still null.
        val clubId = requireNotNull(state.clubId)
        val club = requireNotNull(state.club)
        clubFragment.navigateTo(
            NavigateToMemberSearchDirection(
                ClubMemberSearchArgs(
                    clubId,
                    club.isAdmin,
                    club.isMember
                )
            ),
            null
        )
    }
}
