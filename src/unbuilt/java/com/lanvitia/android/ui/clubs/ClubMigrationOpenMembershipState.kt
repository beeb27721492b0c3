/*
 * Runs the open-membership request and feeds each Async status it goes through into the result
 * reducer.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState

fun ClubViewModel.clubMigrationOpenMembershipState(state: ClubViewState) {
    // Mavericks' execute calls the reducer with Loading and then with Success or Fail.
    suspend { clubMigrationOpenMembershipRequest(state) }
        .execute { clubMigrationOpenMembershipResult(this, it) }
}
