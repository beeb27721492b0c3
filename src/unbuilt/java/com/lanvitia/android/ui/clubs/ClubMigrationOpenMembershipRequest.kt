/*
 * Turns on open membership for the club in the given state.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState

/**
 * requireNotNull throws if the state has no clubId.
 */
suspend fun ClubViewModel.clubMigrationOpenMembershipRequest(state: ClubViewState) =
    clubRepo.setOpenMembership(requireNotNull(state.clubId).toInt(), true)
