/*
 * Records a CLUB_MIGRATION_INITIATED action trail entry for the given club id and the state's
 * migration club id, and records nothing when that id is null.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState

internal class MigrationShortDetailsLambda(
    private val fragment: ClubFragment,
    private val clubId: Int,
) : (ClubViewState) -> Unit {
    override fun invoke(state: ClubViewState) {
        val migrationClubId = state.migrationClubId
        if (migrationClubId != null) {
            fragment.getActionTrailRecorder().record("CLUB_MIGRATION_INITIATED", migrationClubId.toInt(), clubId)
        }
    }
}
