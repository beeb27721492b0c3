/*
 * Asks the view model to share the club migration, but only when the club response has loaded and
 * the viewer is an admin; otherwise it does nothing.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubMigrationShareEvent
import app.club.ui.ClubViewState

internal class ClubMigrationShareLambda(
    private val fragment: ClubFragment,
) : (ClubViewState) -> Unit {
    override fun invoke(state: ClubViewState) {
        val response = state.clubResponse
        if (response != null && response.isAdmin) {
            fragment.getViewModel().processAction(
                ClubMigrationShareEvent(
                    clubId = response.club.id,
                ),
            )
        }
    }
}
