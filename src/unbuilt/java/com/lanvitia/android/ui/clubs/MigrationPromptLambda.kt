/*
 * Runs as the migration prompt callback: it opens the short migration details for the club, then
 * reads the view model state once to record the more-info action.
 */
package com.lanvitia.android.ui.clubs

import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import viewmodel.withState

internal class MigrationPromptLambda(
    private val fragment: ClubFragment,
    private val admin: ClubWithAdmin,
) : () -> Unit {
    override fun invoke() {
        fragment.showClubMigrationShortDetails(admin.id)
        withState(
            fragment.getViewModel(),
            MigrationInfoLambda(
                fragment = fragment,
                club = admin,
            ),
        )
    }
}
