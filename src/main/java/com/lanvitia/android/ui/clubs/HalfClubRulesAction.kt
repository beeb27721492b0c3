/*
 * Reads the club view state, builds HalfClubRulesArgs from it, and navigates from the fragment to
 * the half club rules dialog.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ActionClubFragmentToHalfClubRulesDialog
import app.club.ui.ClubViewState
import com.lanvitia.android.data.models.local.club.Club
import navigation.ClubNavigator

class HalfClubRulesAction(
    private val fragment: ClubFragment,
    private val club: Club
) : (ClubViewState) -> Unit {
    override fun invoke(state: ClubViewState) {
        state.run {
            // The qualified reference picks this action's club over any club property of the state
            // receiver. loggingContext is null when clubArgs is null.
            HalfClubRulesArgs(
                this@HalfClubRulesAction.club,
                false,
                "",
                sourceLocation = sourceLocation,
                loggingContext = clubArgs?.loggingContext
            )
        }.let {
            ClubNavigator.navigate(
                fragment,
                ActionClubFragmentToHalfClubRulesDialog(
                    it
                ),
                null
            )
        }
    }
}
