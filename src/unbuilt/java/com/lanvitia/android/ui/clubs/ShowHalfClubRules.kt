/*
 * Navigates to the club rules screen for the captured club, combining it in HalfClubRulesArgs with
 * the state's source location and logging context.
 */
package com.lanvitia.android.ui.clubs

import app.club.action.ActionHalfClubRules
import app.club.ui.ClubViewState
import com.lanvitia.android.data.models.local.club.Club
import id.navigateTo

internal class ShowHalfClubRules(
    private val clubFragment: ClubFragment,
    private val club: Club
) : Function1<ClubViewState, Unit> {
    override fun invoke(state: ClubViewState) {
        // loggingContext is null when the state has no clubArgs, and the club comes from the
        // constructor, not the state.
        clubFragment.navigateTo(
            ActionHalfClubRules(
                HalfClubRulesArgs(
                    club,
                    false,
                    "",
                    sourceLocation = state.sourceLocation,
                    loggingContext = state.clubArgs?.loggingContext
                )
            ),
            null
        )
    }
}
