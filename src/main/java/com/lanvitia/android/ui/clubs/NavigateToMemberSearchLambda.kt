/*
 * Opens the club member search screen from a ClubViewState, passing the club id and the viewer's
 * admin and leader flags from the loaded club response.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ActionClubFragmentToClubMemberSearchFragment
import app.club.ui.ClubViewState
import navigation.ClubNavigator

internal class NavigateToMemberSearchLambda(
    private val fragment: ClubFragment,
) : (ClubViewState) -> Unit {
    override fun invoke(state: ClubViewState) {
        // Both the id and the response must be present; if either is null, this throws
        // IllegalArgumentException before any navigation happens.
        val id = state.clubId ?: throw IllegalArgumentException("Required value was null.".toString())
        val response = state.clubResponse ?: throw IllegalArgumentException("Required value was null.".toString())
        ClubNavigator.navigate(
            fragment,
            ActionClubFragmentToClubMemberSearchFragment(
                mavericksArg = ClubMemberSearchArgs(
                    clubId = id,
                    isAdmin = response.isAdmin,
                    isLeader = response.isLeader,
                ),
            ),
            null,
        )
    }
}
