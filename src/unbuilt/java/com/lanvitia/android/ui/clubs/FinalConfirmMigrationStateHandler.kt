/*
 * Records a CLUB_MIGRATION_CONFIRM trail entry with the state's target id and the club id. When
 * targetId is null, it records nothing and returns null.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState

class FinalConfirmMigrationStateHandler(
    private val fragment: ClubFragment,
    private val clubId: Int
) : (ClubViewState) -> Unit? {
    override fun invoke(state: ClubViewState): Unit? {
        return state.targetId?.let {
            fragment.actionTrailRecorder.record("CLUB_MIGRATION_CONFIRM", it.toInt(), clubId)
            Unit
        }
    }
}
