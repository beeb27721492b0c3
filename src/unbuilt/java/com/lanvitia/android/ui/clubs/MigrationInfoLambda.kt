/*
 * Records a CLUB_MIGRATION_MORE_INFO_TAPPED action trail entry with the state's migration club id
 * and this club's id, and skips it when the migration club id is null.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState
import com.lanvitia.android.data.models.local.club.ClubWithAdmin

internal class MigrationInfoLambda(
    private val fragment: ClubFragment,
    private val club: ClubWithAdmin,
) : (ClubViewState) -> Unit {
    override fun invoke(state: ClubViewState) {
        val migrationClubId = state.migrationClubId
        if (migrationClubId != null) {
            fragment.getActionTrailRecorder().record("CLUB_MIGRATION_MORE_INFO_TAPPED", migrationClubId.toInt(), club.id)
        }
    }
}
